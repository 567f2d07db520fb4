// Stand-in for androidx.core.app.TaskStackBuilder: a list of intents started together as a new
// task, the last one on top. c() starts them (startActivities in the library).
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class TaskStackBuilder {
    private final Context context;
    private final ArrayList<Intent> intents = new ArrayList<>();

    private TaskStackBuilder(Context context) {
        this.context = context;
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(context);
    }

    public TaskStackBuilder addNextIntent(Intent intent) {
        intents.add(intent);
        return this;
    }

    public int getIntentCount() {
        return intents.size();
    }

    public Intent editIntentAt(int index) {
        return intents.get(index);
    }

    public void c() {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] array = intents.toArray(new Intent[0]);
        // Unlike the library, FLAG_ACTIVITY_TASK_ON_HOME is not added.
        array[0] = new Intent(array[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivities(array);
    }
}
