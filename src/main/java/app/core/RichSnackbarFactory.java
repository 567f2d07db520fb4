package app.core;

import android.content.Context;

import com.caltarex.component.snackbar.RichSnackbarView;

/**
 * Makes the view of a rich snackbar for its data; a snackbar manager keeps one as its view
 * factory.
 */
public final class RichSnackbarFactory {
    /**
     * Each call makes a new view, with the data applied before the caller gets it.
     */
    public Object create(Context context, SnackbarData data) {
        RichSnackbarView view = new RichSnackbarView(context);
        view.setData(data);
        return view;
    }
}
