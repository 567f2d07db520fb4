/*
 * Decodes one preview frame on a background thread. It crops the frame to the rectangle
 * BarCodeView centres in the preview, binarizes it and runs the reader's decoder. Back on the main
 * thread, the first non-blank text is logged, delivered to the parent fragment manager under
 * QrCodeFragment's key, and marked as delivered before navigating up. The reader view is held
 * weakly, so a pending task does not keep it reachable.
 */
package com.caltarex.qrcodereader;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;

import com.caltarex.qr.QrCodeFragment;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.core.AnalyticsParam;
import app.core.BinaryImage;
import app.core.BundleHelpers;
import app.core.CodeFormatException;
import app.core.CodeNotFoundException;
import app.core.DecodeResult;
import app.core.LuminanceBinarizer;
import app.core.NavControllerUtil;
import app.core.OnQRCodeReadListener;
import app.core.PrecomputedThrowable;
import app.core.QrScannedEvent;
import app.core.StringUtils;
import app.core.YuvCroppedImage;

@SuppressLint("StaticFieldLeak")
public final class QrDecodeTask extends AsyncTask<byte[], Void, DecodeResult> {
  public final WeakReference<QRCodeReaderView> viewRef;
  public final WeakReference<Map> hintsRef;

  public QrDecodeTask(final QRCodeReaderView readerView) {
    this.viewRef = new WeakReference(readerView);
    // Wraps null, so decode always receives null hints.
    this.hintsRef = new WeakReference(null);
  }

  @Override
  public final DecodeResult doInBackground(byte[]... datas) {
    final QRCodeReaderView readerView = viewRef.get();
    if (readerView == null) return null;
    final byte[] data = datas[0];
    // Set in surfaceChanged. Before that, both are 0.
    final int width = readerView.previewWidth;
    final int height = readerView.previewHeight;
    final YuvCroppedImage croppedImage = prepareSourceImage(data, width, height, readerView);
    // A null crop makes the task return null, and onPostExecute then does nothing.
    if (croppedImage == null) return null;
    final BinaryImage bitmap = new BinaryImage(new LuminanceBinarizer(croppedImage));

    DecodeResult result = null;
    try {
      result = readerView.decoder.decode(bitmap, hintsRef.get());
    } catch (CodeNotFoundException | PrecomputedThrowable | CodeFormatException ignored) {
      // No readable code in this frame
    }
    // Null when no readable code was found, and no result is delivered in that case.
    return result;
  }

  @Override
  public final void onPostExecute(DecodeResult result) {
    super.onPostExecute(result);
    final QRCodeReaderView readerView = viewRef.get();

    if (readerView != null && result != null) {
      OnQRCodeReadListener listener = readerView.onQRCodeReadListener;
      if (listener != null) {
        // The listener must be a QrCodeFragment, or this cast throws.
        QrCodeFragment fragment = (QrCodeFragment) listener;
        String text = result.text;
        // Several queued tasks can each decode a code. Only the first one with non-blank text
        // passes the resultDelivered check.
        if (text != null && !StringUtils.isBlank(text) && !fragment.resultDelivered) {
          fragment.eventLogger.analytics.sendEvents(new QrScannedEvent(21), false);
          Bundle bundle = BundleHelpers.bundleOf(new AnalyticsParam(QrCodeFragment.BUNDLE_KEY_DECODED_QR_DATA, text));
          fragment.getParentFragmentManager().deliverFragmentResult(bundle, QrCodeFragment.FRAGMENT_REQUEST_KEY);
          // The flag is set before navigateUp, so when navigation later destroys the view,
          // onDestroyView skips its null result.
          fragment.resultDelivered = true;
          NavControllerUtil.findNavControllerFromFragment(fragment).navigateUp();
        }
      }
    }
  }

  private YuvCroppedImage prepareSourceImage(final byte[] data,
                                             final int width,
                                             final int height,
                                             final QRCodeReaderView readerView) {
    try {
      // getFramingRect computes and caches the crop on its first call. Example: with a 1920×1080
      // preview and a 648-px finder, left=(1920−648)/2=636, right=1284, top=216 and bottom=864.
      Rect rect = ((BarCodeView) readerView.getParent()).getFramingRect(width, height);
      if (rect != null) {
        return new YuvCroppedImage(data,
            width,
            height,
            rect.left,
            rect.top,
            rect.width(),
            rect.height()
        );
      }
    } catch (Exception ignored) {
    }
    // Any exception while building the crop, such as a parent that is not a BarCodeView, also ends
    // here, so that frame is skipped.
    return null;
  }
}
