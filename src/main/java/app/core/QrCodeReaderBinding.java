/*
 * Binds the root View of the QR reader screen into a QrViewHolder. It looks up the bar-code view,
 * mask view and toolbar children by ID. BINDER is a shared instance built through
 * FunctionReferenceBase as a reference to a bind method. bindView either returns the holder or
 * throws a NullPointerException that names the first required view it could not find.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltarex.qr.MaskView;
import com.caltarex.qr.R;
import com.caltarex.qrcodereader.BarCodeView;
import com.google.android.material.appbar.MaterialToolbar;

public final class QrCodeReaderBinding extends FunctionReferenceBase implements CheckedChangeListener {
    public static final QrCodeReaderBinding BINDER = new QrCodeReaderBinding(1, QrViewHolder.class, "bind", "bind(Landroid/view/View;)Lcom/caltarex/qr/databinding/FragmentQrCodeReaderBinding;", 0);

    @Override // app.core.CheckedChangeListener
    public final Object bindView(Object binding) {
        View p0 = (View) binding;
        Intrinsics.checkNotNullParameter(p0, "p0");
        int i = R.id.barCodeView;
        // i holds the ID reported on failure: it stays the barCodeView ID when that lookup misses.
        // Below, it takes the mask or toolbar ID when one of those misses.
        BarCodeView barCodeView = (BarCodeView) ViewBindingUtils.findChildViewById(i, p0);
        if (barCodeView != null) {
            // The cast requires the root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) p0;
            int i2 = R.id.maskView;
            MaskView maskView = (MaskView) ViewBindingUtils.findChildViewById(i2, p0);
            if (maskView != null) {
                i2 = R.id.toolbar;
                // The toolbar must exist, but the holder does not keep it.
                if (((MaterialToolbar) ViewBindingUtils.findChildViewById(i2, p0)) != null) {
                    return new QrViewHolder(barCodeView, maskView);
                }
            }
            i = i2;
        }
        String resourceName = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public QrCodeReaderBinding(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
