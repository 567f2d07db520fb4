// Stand-in for androidx.loader.content.Loader (loader 1.1): the first commit names it only in
// LoaderCallbacks, so it holds just the application context, as the real one does.
package androidx.loader.content;

import android.content.Context;

public class Loader<D> {
    private final Context context;

    public Loader(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
