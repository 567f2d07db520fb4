/*
 * Adapter for VPN feature cards. items holds the ListItems, and viewTypes maps a view type to a
 * ViewTypeBinding that gives the inflation context and click callback. g inflates
 * list_item_vpn_feature into a VpnFeatureViewHolder, e sets an item's icon, title and click
 * listener, f runs e only when there are no payloads, and h re-reads the holder's item. A view
 * type absent from viewTypes makes e, f and g throw.
 */
package app.core;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltarex.component.vpnfeature.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public final class VpnFeatureAdapter extends androidx.recyclerview.widget.f {
    public final ArrayList items;
    public final SparseArray viewTypes;
    /**
     * Always false, so b returns -1 for every position.
     */
    public final boolean hasStableIds = false;

    public VpnFeatureAdapter() {
        this.items = new ArrayList();
        this.viewTypes = new SparseArray();
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final long b(int i) {
        if (this.hasStableIds) {
            return this.items.get(i).hashCode();
        }
        return -1L;
    }

    @Override
    public final int c(int i) {
        // The item's own view type is both the value returned here and the key into viewTypes.
        return getItem(i).getViewType();
    }

    public final ListItem getItem(int i) {
        Object obj = this.items.get(i);
        // Throws if the list holds null at position i.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (ListItem) obj;
    }

    @Override
    public final void e(androidx.recyclerview.widget.o holder, int i) {
        ListItem item = getItem(i);
        ViewTypeBinding viewTypeBinding = (ViewTypeBinding) this.viewTypes.get(item.getViewType());
        if (viewTypeBinding == null) {
            // An unregistered view type fails here, with the holder carried in the exception.
            throw new CancellationException2(holder);
        }
        // The casts expect every bound item to be a VpnFeatureItem and the holder a
        // VpnFeatureViewHolder; anything else throws ClassCastException.
        VpnFeatureItem featureItem = (VpnFeatureItem) item;
        VpnFeatureViewHolder viewHolder = (VpnFeatureViewHolder) holder;
        ItemCallback callback = viewTypeBinding.callback;
        VpnFeatureBinding binding = viewHolder.binding;
        binding.vpnFeatureIcon.setImageResource(featureItem.iconResId);
        // The title string is read through Intrinsics.appContext(), not the holder's view context.
        String string = Intrinsics.appContext().getString(featureItem.titleResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        binding.vpnFeatureName.setText(string);
        MaterialCardView vpnFeatureLayout = binding.vpnFeatureLayout;
        Intrinsics.checkNotNullExpressionValue(vpnFeatureLayout, "vpnFeatureLayout");
        // The click lambda captures this binding's callback together with this item.
        ViewExtensions.setClickListener(vpnFeatureLayout, new FeatureClickLambda(5, callback, featureItem));
    }

    @Override
    public final void f(androidx.recyclerview.widget.o holder, int i, List list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        // With payloads, views are not updated; the method only checks that the view type is
        // registered.
        if (list.isEmpty()) {
            e(holder, i);
        } else {
            ListItem item = getItem(i);
            if ((ViewTypeBinding) this.viewTypes.get(item.getViewType()) == null) {
                throw new CancellationException2(holder);
            }
        }
    }

    @Override
    public final androidx.recyclerview.widget.o g(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewTypeBinding viewTypeBinding = (ViewTypeBinding) this.viewTypes.get(i);
        if (viewTypeBinding != null) {
            View inflate = LayoutInflater.from(viewTypeBinding.context).inflate(R.layout.list_item_vpn_feature, viewGroup, false);
            int i2 = R.id.vpnFeatureIcon;
            // A missing icon view leaves i2 on vpnFeatureIcon; a missing name view switches it to
            // vpnFeatureName, so the exception names whichever view was not found.
            ImageView imageView = (ImageView) ResultKt.findChildViewById(R.id.vpnFeatureIcon, inflate);
            if (imageView != null) {
                // The root is the card itself and goes into the binding twice, as root and as
                // vpnFeatureLayout.
                MaterialCardView materialCardView = (MaterialCardView) inflate;
                int i3 = R.id.vpnFeatureName;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ResultKt.findChildViewById(R.id.vpnFeatureName, inflate);
                if (appCompatTextView != null) {
                    return new VpnFeatureViewHolder(new VpnFeatureBinding(materialCardView, imageView, materialCardView, appCompatTextView));
                }
                i2 = i3;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // Reached when viewTypes has no entry for i, the requested view type.
        throw new RuntimeException(HashUtils.format("Not supported Item View Type: ", i));
    }

    @Override
    public final void h(androidx.recyclerview.widget.o holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        try {
            int b = holder.b();
            // -1 and any position at or past items.size() are skipped before getItem could throw.
            if (b != -1 && b < this.items.size()) {
                ListItem item = getItem(b);
                ViewTypeBinding viewTypeBinding = (ViewTypeBinding) this.viewTypes.get(item.getViewType());
                return;
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
