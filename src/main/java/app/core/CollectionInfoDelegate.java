/*
 * Accessibility delegate that fills a host's node info and then sets collection info on it, sized
 * from the owner's span sizes and carrying the hierarchy flag and the host's selected state.
 */
package app.core;

import android.view.View;

public final class CollectionInfoDelegate extends AccessibilityDelegateBase {
    public final CollectionAdapter owner;
    public final int itemCount;
    public final boolean hierarchy;

    public CollectionInfoDelegate(CollectionAdapter owner, int itemCount, boolean hierarchy) {
        this.owner = owner;
        this.itemCount = itemCount;
        this.hierarchy = hierarchy;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        // The base node info is filled first, so the collection info set below is added on top of
        // it.
        delegate.onInitializeAccessibilityNodeInfo(host, info.node);

        // Entries reporting 2 or 3 are left out of the count.
        int visibleItems = itemCount;
        // Example: itemCount 5 with span sizes 1, 2, 1, 3, 1 gives 5 - 2 = 3; an itemCount of 0
        // skips the loop and reports 0.
        for (int i = 0; i < itemCount; i++) {
            if (owner.state.spanSizeLookup.getSpanSize(i) == 2
                    || owner.state.spanSizeLookup.getSpanSize(i) == 3) {
                visibleItems--;
            }
        }

        // Collection Info
        info.setCollectionInfo(CollectionInfo.obtain(visibleItems, 1, 1, 1,
                hierarchy, host.isSelected()));
    }
}
