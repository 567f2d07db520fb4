/*
 * Hosts the camera scan screen and reports its outcome to the parent fragment manager under the
 * key "scan_qr_code". setupViews wires BarCodeView to this fragment as both decode listener and
 * framing-rect listener. Whenever the viewfinder recomputes its frame, the listener pushes that
 * frame into the MaskView cutout. onResume and onPause attach and detach that listener and start
 * and stop the preview. QrDecodeTask delivers decoded text and sets resultDelivered. onDestroyView
 * otherwise sends a null value, so the parent also hears back when the screen closes without a
 * scan.
 */
package com.caltarex.qr;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.caltarex.qrcodereader.BarCodeView;

import app.core.AnalyticsLogger;
import app.core.AnalyticsParam;
import app.core.AppUtils;
import app.core.BoundProperty;
import app.core.BoundPropertyReference;
import app.core.BundleHelpers;
import app.core.FragmentHost;
import app.core.FramingRectListener;
import app.core.HapticFeedback;
import app.core.OnClickHandler;
import app.core.OnQRCodeReadListener;
import app.core.QrCodeFragmentCompanion;
import app.core.QrCodeReaderBinding;
import app.core.QrViewHolder;
import app.core.ReflectionFactory;
import app.core.ScreenOpenEvent;
import app.core.ViewBindingProperty;
import app.core.ThemedContext;
import app.core.ThemeProvider;
import app.core.ThemeUtils;
import app.core.ViewBindingCallback;
import app.core.ViewBindingUtils;

public final class QrCodeFragment extends FragmentHost implements OnQRCodeReadListener, FramingRectListener {

    /**
     * Property reference that getBinding passes to the binding delegate to look up the inflated
     * view holder.
     */
    public static final BoundProperty[] $$delegatedProperties = {new BoundPropertyReference(QrCodeFragment.class, "binding", "getBinding()Lcom/caltarex/qr/databinding/FragmentQrCodeReaderBinding;")};
    public static final QrCodeFragmentCompanion Companion = new QrCodeFragmentCompanion();
    public static final String FRAGMENT_REQUEST_KEY = "scan_qr_code";
    public static final String BUNDLE_KEY_DECODED_QR_DATA = "decoded_qr_data";
    /**
     * Passed to setAutofocusInterval, which throws for values of 0 or less while autofocus is
     * running, so this must stay positive.
     */
    private static final long AUTOFOCUS_INTERVAL_MS = 3000;
    public final ViewBindingProperty binding = ViewBindingUtils.viewBinding(this, QrCodeReaderBinding.BINDER, new ViewBindingCallback(9));
    public final ThemeProvider themeProvider = (ThemeProvider) AppUtils.requireKoinApplication().registry.rootScope.resolve(ReflectionFactory.getOrCreateKotlinClass(ThemeProvider.class), null);
    public final boolean navigationEnabled = true;
    public final AnalyticsLogger eventLogger = new AnalyticsLogger(2);
    /**
     * Set by QrDecodeTask right after it delivers decoded text. It stops later frames from
     * delivering a second result and stops onDestroyView from sending its null result.
     */
    public boolean resultDelivered;

    public QrCodeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is cloned with the current theme's resource id, so theme attributes in the
        // layout resolve against that theme rather than the host's.
        LayoutInflater cloneInContext = inflater.cloneInContext(new ThemedContext(inflater.getContext(), themeProvider.getCurrentTheme().themeResId));
        return cloneInContext.inflate(R.layout.fragment_qr_code_reader, container, false);
    }

    public final QrViewHolder getBinding() {
        return (QrViewHolder) this.binding.getBinding(this, $$delegatedProperties[0]);
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        Context context = view.getContext();
        // One corner_l radius is used for both the viewfinder border and the mask hole, so the
        // drawn stroke lines up with the undimmed area.
        int dimensionPixelSize = context.getApplicationContext()
                .getResources()
                .getDimensionPixelSize(com.caltarex.component.R.dimen.corner_l);
        BarCodeView barCodeView = getBinding().barCodeView;
        barCodeView.setOnQRCodeReadListener(this);
        barCodeView.setQRDecodingEnabled(true);
        barCodeView.setAutofocusInterval(AUTOFOCUS_INTERVAL_MS);
        barCodeView.setBackCamera();
        // Registering here lets the first onSizeChanged of the viewfinder push its frame into the
        // mask. onResume registers again after every pause.
        barCodeView.viewFinderView.setFramingRectListener(this);
        Context context2 = barCodeView.getContext();
        barCodeView.setBorderColor(ThemeUtils.resolveColor(context2, com.caltarex.component.R.attr.staticColorWhiteAlpha60));
        barCodeView.setBorderRadius(dimensionPixelSize);
        getBinding().maskView.setBorderRadius(dimensionPixelSize);
        HapticFeedback.setDebouncedClickListener(getBinding().maskView, new OnClickHandler(this, 14));
    }

    @Override
    public final boolean isNavigationEnabled() {
        return this.navigationEnabled;
    }

    @Override
    public final void configureToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(com.caltarex.component.R.drawable.ic_close_24);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If a decoded result was already sent, nothing more is delivered.
        if (resultDelivered) return;
        // The same key with a null value tells the parent that no code was read.
        getParentFragmentManager().deliverFragmentResult(
                BundleHelpers.bundleOf(new AnalyticsParam(BUNDLE_KEY_DECODED_QR_DATA, null)),
                FRAGMENT_REQUEST_KEY);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is detached while paused, so viewfinder redraws no longer reach the mask
        // through this fragment.
        getBinding().barCodeView.viewFinderView.setFramingRectListener(null);
        getBinding().barCodeView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().barCodeView.viewFinderView.setFramingRectListener(this);
        getBinding().barCodeView.startCamera();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every onStart, so returning to the screen logs it again.
        eventLogger.analytics.sendEvents(new ScreenOpenEvent(20), false);
    }
}
