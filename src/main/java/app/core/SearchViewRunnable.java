/*
 * Runnable bound to a SearchView that performs one of two actions chosen by kind. Kind 0 calls u()
 * on the view; any other kind clears the cursor of the adapter held in field S.
 */
package app.core;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int kind;

    public final SearchView searchView;


    public SearchViewRunnable(SearchView searchBar, int kind) {
        this.kind = kind;


        this.searchView = searchBar;

    }

    @Override
    public final void run() {

        switch (kind) {
            case 0:

                searchView.u();

                return;
            default:

                CursorListAdapter adapter = searchView.S;

                // The cursor is cleared only when the adapter is an androidx.appcompat.widget.t; a
                // null adapter fails the check and nothing happens.
                if (adapter instanceof androidx.appcompat.widget.t) {

                    adapter.changeCursor(null);

                }
        }
    }
}
