// Stand-in for androidx.preference.Preference (preference 1.2): the first commit names it only as
// the argument of SummaryProvider, so it holds just the context it was made with.
package androidx.preference;

import android.content.Context;

public class Preference {
    private final Context context;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
