// Stand-in for androidx.navigation.NavDeepLinkBuilder: builds the intent that relaunches the
// app's activity as a new task opened on given screens of the graph. Fields and short-named
// methods keep the names the app's code uses: b the intent, c the graph, d the screens,
// c() checks the screens against the graph, a() gives the task stack to start.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;

import app.core.DeepLinkDestination;
import app.core.NavGraphNode;
import app.core.NavNode;

public final class NavDeepLinkBuilder {
    static final String KEY_DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds";
    static final String KEY_DEEP_LINK_ARGS = "android-support-nav:controller:deepLinkArgs";
    static final String KEY_DEEP_LINK_EXTRAS = "android-support-nav:controller:deepLinkExtras";

    private final Context context;
    public final Intent b;
    public NavGraphNode c;
    public final ArrayList<DeepLinkDestination> d = new ArrayList<>();

    public NavDeepLinkBuilder(NavController navController) {
        this.context = navController.a;
        Intent launch;
        if (context instanceof Activity) {
            launch = new Intent(context, context.getClass());
        } else {
            launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch == null) {
                launch = new Intent();
            }
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.b = launch;
        this.c = navController.getGraph();
    }

    /** Throws when a screen of the deep link is not in the graph. */
    public void c() {
        for (DeepLinkDestination destination : d) {
            if (findDestination(destination.destinationId) == null) {
                String name;
                try {
                    name = context.getResources().getResourceName(destination.destinationId);
                } catch (android.content.res.Resources.NotFoundException e) {
                    name = "0x" + Integer.toHexString(destination.destinationId);
                }
                throw new IllegalArgumentException("Navigation destination " + name + " cannot be found in the navigation graph " + c);
            }
        }
    }

    private NavNode findDestination(int destinationId) {
        return c == null ? null : c.findNodeDeep(destinationId);
    }

    /** The task to start: the activity intent carrying the screens' ids and arguments. */
    public TaskStackBuilder a() {
        if (c == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
        }
        if (d.isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link");
        }
        c();
        int[] ids = new int[d.size()];
        ArrayList<Bundle> args = new ArrayList<>();
        for (int i = 0; i < d.size(); i++) {
            ids[i] = d.get(i).destinationId;
            args.add(d.get(i).arguments);
        }
        b.putExtra(KEY_DEEP_LINK_IDS, ids);
        b.putParcelableArrayListExtra(KEY_DEEP_LINK_ARGS, args);
        // Unlike the library, which uses addNextIntentWithParentStack, this stub adds only the
        // intent itself, so no parent activities from the manifest are put below it.
        return TaskStackBuilder.create(context).addNextIntent(new Intent(b));
    }
}
