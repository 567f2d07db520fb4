/*
 * Loader callbacks: create a loader for an id and arguments, receive its loaded data, and handle
 * its reset.
 */
package app.core;

import android.os.Bundle;

import androidx.loader.content.Loader;

public interface LoaderCallbacks {
    Loader onCreateLoader(int i, Bundle bundle);

    void onLoadFinished(Loader loader, Object obj);

    void onLoaderReset(Loader loader);
}
