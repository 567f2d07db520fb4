/*
 * Opens links with ACTION_VIEW intents started from the application Context in ServiceLocator,
 * which must be set first, or each method reaches throwUninitialized. openMarketLink narrows the
 * link's handlers to a fixed set of store apps. It then shows a chooser, opens one store, or falls
 * back to rebuilding the link as a store details page through openMarketDetails. openInternalLink
 * tags its intent as internal and calls countViewHandlers to decide whether to show a chooser.
 * Most failures are printed or swallowed rather than thrown.
 */
package app.core;

import kotlin.Result.Failure;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class UrlOpener {
    /**
     * Boolean extra that openInternalLink sets to true on its view intent.
     */
    public static final String INTENT_EXTRA_IS_INTERNAL_INTENT = "is_aloha_internal_intent";
    private static final String TAG = "IntentUtils";
    public static final UrlOpener INSTANCE = new UrlOpener();
    public static final LazyValue marketPackages = new LazyValue(new BackoffPolicy(3));

    /**
     * Counts the activities able to view the URI; any Throwable, including an unset context, is
     * printed and yields 0.
     */
    public static int countViewHandlers(String str) {
        KotlinRuntime.checkParameter(str, "uri");
        int i = 0;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(268435456);
            intent.setData(Uri.parse(str));
            Context context = ServiceLocator.appContext;
            if (context == null) {
                KotlinRuntime.throwUninitialized("context");
                throw null;
            }
            PackageManager packageManager = context.getPackageManager();
            KotlinRuntime.checkExpression(packageManager, "getPackageManager(...)");
            return AppExtensions.queryActivities(packageManager, intent).size();
        } catch (Throwable th) {
            th.printStackTrace();
            return i;
        }
    }

    /**
     * True when the package manager returns a launch intent for the package; an Exception is
     * printed and yields false.
     */
    public static boolean isAppInstalled(String str) {
        KotlinRuntime.checkParameter(str, "packageName");
        try {
            Context context = ServiceLocator.appContext;
            if (context != null) {
                return context.getPackageManager().getLaunchIntentForPackage(str) != null;
            }
            KotlinRuntime.throwUninitialized("context");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void openMarketLink(String marketLink) {
        KotlinRuntime.checkParameter(marketLink, "marketLink");
        Context context = ServiceLocator.appContext;
        if (context == null) {
            KotlinRuntime.throwUninitialized("context");
            throw null;
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketLink));
        PackageManager packageManager = context.getPackageManager();
        KotlinRuntime.checkExpression(packageManager, "getPackageManager(...)");
        Iterable handlers = AppExtensions.queryActivities(packageManager, intent);
        // Only handlers whose package is in this fixed list count as stores.
        List marketPackageNames = CollectionUtils.asList(new String[]{"com.huawei.appmarket", "com.android.vending", "com.sec.android.app.samsungapps"});
        ArrayList markets = new ArrayList<>();
        for (Object handler : handlers) {
            if (marketPackageNames.contains(((ResolveInfo) handler).activityInfo.packageName)) {
                markets.add(handler);
            }
        }
        ((MarketPackageList) (MarketPackageProvider) marketPackages.getValue()).getClass();
        Object result;
        try {
            String queryParameter = Uri.parse(marketLink).getQueryParameter("id");
            result = queryParameter;
            // An empty id is treated the same as a missing one.
            if (result == null || queryParameter.length() <= 0) {
                result = null;
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        String appId = (String) (result instanceof Failure ? null : result);
        // A chooser appears only when several stores match and the link's id is not this app's own
        // package. For example, two stores plus an id equal to getPackageName() go straight to the
        // first store instead.
        if (markets.size() > 1 && !KotlinRuntime.areEqual(appId, context.getPackageName())) {
            try {
                Intent chooser = Intent.createChooser(intent, null);
                chooser.setFlags(337641472);
                context.startActivity(chooser);
                return;
            } catch (Exception ignored) {
            }
        } else {
            // If this start throws any Exception, control falls through to the fallback below.
            try {
                ActivityInfo activityInfo = ((ResolveInfo) ListUtils.first(markets)).activityInfo;
                ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                intent.setFlags(337641472);
                intent.setComponent(name);
                context.startActivity(intent);
                return;
            } catch (Exception ignored) {
            }
        }
        // Fall back to the Play Store details page of the link's package.
        try {
            // The link is parsed as an intent URI; a parse failure or a failed start is swallowed,
            // so the method can end without opening anything.
            Intent parsed = Intent.parseUri(marketLink, 1);
            KotlinRuntime.checkNotNull(parsed);
            openMarketDetails(context, parsed);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Does nothing unless the intent names a package. It uses the referrer extra when that is
     * non-empty, otherwise this app's package name. Uri.decode undoes existing percent-encoding,
     * because appendQueryParameter encodes the value again.
     */
    public static void openMarketDetails(Context context, Intent intent) {
        String str;
        if (intent.getPackage() != null) {
            String str2 = null;
            try {
                str2 = intent.getStringExtra("referrer");
            } catch (Throwable unused) {
            }
            if (str2 == null || str2.length() == 0) {
                str = context.getPackageName();
            } else {
                str = str2;
            }
            Uri build = new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", intent.getPackage()).appendQueryParameter("referrer", Uri.decode(str)).build();
            Intent intent2 = new Intent("android.intent.action.VIEW", build);
            intent2.addCategory("android.intent.category.BROWSABLE");
            // Pins the details intent to one store package, so only that package can resolve it.
            intent2.setPackage("com.android.vending");
            intent2.addFlags(268435456);
            context.startActivity(intent2);
        }
    }

    public static void openInternalLink(String str, boolean z) {
        KotlinRuntime.checkParameter(str, "uri");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(268435456);
            intent.setData(Uri.parse(str));
            intent.putExtra(INTENT_EXTRA_IS_INTERNAL_INTENT, true);
            // A chooser is forced when z is true or when more than one handler exists. Since
            // countViewHandlers returns 0 on error, only z decides in that case. The chooser gets
            // the same flag value, and the internal extra stays on the wrapped intent.
            if (countViewHandlers(str) > 1 || z) {
                intent = Intent.createChooser(intent, (CharSequence) null);
                intent.setFlags(268435456);
            }
            Context context = ServiceLocator.appContext;
            if (context != null) {
                context.startActivity(intent);
            } else {
                KotlinRuntime.throwUninitialized("context");
                throw null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
