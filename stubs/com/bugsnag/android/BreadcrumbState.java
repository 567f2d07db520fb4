// Stand-in for Bugsnag's com.bugsnag.android.BreadcrumbState: the client's ring of recent
// breadcrumbs, dropping the oldest once the configured limit is reached.
package com.bugsnag.android;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class BreadcrumbState {
    private final int maxBreadcrumbs;
    private final ArrayDeque<Breadcrumb> store = new ArrayDeque<>();

    public BreadcrumbState(int maxBreadcrumbs) {
        this.maxBreadcrumbs = maxBreadcrumbs;
    }

    public synchronized void add(Breadcrumb breadcrumb) {
        // A limit of zero turns breadcrumbs off.
        if (maxBreadcrumbs <= 0) {
            return;
        }
        if (store.size() == maxBreadcrumbs) {
            store.removeFirst();
        }
        store.addLast(breadcrumb);
    }

    public synchronized List<Breadcrumb> copy() {
        return new ArrayList<>(store);
    }
}
