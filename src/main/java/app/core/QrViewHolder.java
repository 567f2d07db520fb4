/*
 * Holds the barcode scanner view and the mask view drawn over it, as the QrScannerViews pair.
 */
package app.core;

import com.caltarex.qr.MaskView;
import com.caltarex.qrcodereader.BarCodeView;

public final class QrViewHolder implements QrScannerViews {
    public final BarCodeView barCodeView;
    public final MaskView maskView;

    public QrViewHolder(BarCodeView barCodeView, MaskView maskView) {
        this.barCodeView = barCodeView;
        this.maskView = maskView;
    }
}
