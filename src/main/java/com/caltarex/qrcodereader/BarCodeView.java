package com.caltarex.qrcodereader;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.client.android.camera.CameraManager;

import app.core.AutoFocusController;
import app.core.CameraHandle;
import app.core.OnQRCodeReadListener;
import app.core.TorchUtils;

/**
 * Facilitates playing with the camera and give a fast use of the QR Code Reader View
 *
 */
public class BarCodeView extends FrameLayout {
  public final QRCodeReaderView qrCodeReaderView;
  /**
   * Crop rect in preview coordinates. It is built on the first request and then returned as is,
   * even if the preview size or the finder rect changes later.
   */
  public Rect framingRect;

  public final CustomViewFinderView viewFinderView;

  public BarCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.qrCodeReaderView = new QRCodeReaderView(context);
    this.qrCodeReaderView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    addView(this.qrCodeReaderView);
    this.viewFinderView = new CustomViewFinderView(context);
    addView(this.viewFinderView);
  }

  public void setOnQRCodeReadListener(OnQRCodeReadListener onQRCodeReadListener) {
    this.qrCodeReaderView.onQRCodeReadListener = onQRCodeReadListener;
  }

  public void setBackCamera() {
    CameraManager manager = this.qrCodeReaderView.cameraManager;
    // cameraId is written under the manager's lock, the same way QRCodeReaderView's constructor
    // writes it.
    synchronized (manager) {
      manager.cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    }
  }

  public void setTorchEnabled(final boolean torchEnabled) {
    CameraManager manager = this.qrCodeReaderView.cameraManager;
    if (manager != null) {
      synchronized (manager) {
        CameraHandle openCamera = manager.openCamera;
        if (openCamera != null) {
          Camera camera = (Camera) openCamera.camera;
          Camera.Parameters parameters = camera.getParameters();
          boolean torchOn;
          String flashMode;
          // The torch counts as on for flash mode "on" or "torch". A missing mode counts as off.
          if (parameters != null && (flashMode = camera.getParameters().getFlashMode()) != null
              && ("on".equals(flashMode) || "torch".equals(flashMode))) {
            torchOn = true;
          } else {
            torchOn = false;
          }
          // Nothing changes when the requested state already holds. A running autofocus controller
          // is stopped and dropped, the torch is switched, and then a new controller is started on
          // the same camera.
          if (torchEnabled != torchOn) {
            // Autofocus is paused while the flash mode changes
            boolean wasAutoFocusing = manager.autoFocusController != null;
            if (wasAutoFocusing) {
              manager.autoFocusController.stop();
              manager.autoFocusController = null;
            }
            TorchUtils.setTorch(torchEnabled, (Camera) openCamera.camera);
            if (wasAutoFocusing) {
              manager.autoFocusController = new AutoFocusController((Camera) openCamera.camera);
              manager.autoFocusController.start();
            }
          }
        }
      }
    }
  }

  /**
   * By default is enabled
   *
   * @param enabled true if the reader should decode the bar codes
   */
  public void setQRDecodingEnabled(boolean enabled) {
    this.qrCodeReaderView.decodingEnabled = enabled;
  }

  /**
   * Sets the interval between autofocus runs, in milliseconds.
   * Must be greater than 0 while autofocus is running.
   *
   * @param userAutofocus autofocus interval in milliseconds
   */
  public void setAutofocusInterval(long userAutofocus) {
    CameraManager manager = this.qrCodeReaderView.cameraManager;
    if (manager != null) {
      // The interval is stored even when no controller is running. The "greater than 0" check
      // applies only when a controller exists, so a non-positive value is otherwise accepted.
      manager.autofocusInterval = userAutofocus;
      AutoFocusController autoFocusController = manager.autoFocusController;
      if (autoFocusController != null) {
        if (userAutofocus <= 0L) {
          throw new IllegalArgumentException("AutoFocusInterval must be greater than 0.");
        }
        autoFocusController.intervalMs = userAutofocus;
      }
    }
  }

  public void startCamera() {
    // Unlike the other setters, these assume cameraManager is non-null. It is null only when
    // QRCodeReaderView was built in edit mode.
    this.qrCodeReaderView.cameraManager.startPreview();
  }

  public void stopCamera() {
    this.qrCodeReaderView.cameraManager.stopPreview();
  }

  public void startAutoFocus() {
    CameraManager manager = this.qrCodeReaderView.cameraManager;
    if (manager != null) {
      AutoFocusController autoFocusController = manager.autoFocusController;
      if (autoFocusController != null) {
        autoFocusController.start();
      }
    }
  }

  public void setBorderColor(int color) {
    this.viewFinderView.setBorderColor(color);
  }

  public void setBorderRadius(int radius) {
    this.viewFinderView.setBorderRadius(radius);
  }

  /**
   * @param width  width of the preview
   * @param height height of the preview
   *
   * @return {@link Rect} sized as a final preview frame that the code will be read from
   * relative to the width and height parameters
   */
  public synchronized Rect getFramingRect(int width, int height) {
    // Centers the finder size in the preview. Example: width 1921 and finder width 600 give left =
    // 1321/2 = 660 and right = 1921 - 660 = 1261, so an odd leftover pixel goes to the width
    // (601).
    if (framingRect == null) {
      Rect finderFramingRect = viewFinderView.framingRect;

      // Center the view finder's rectangle within the given preview size
      framingRect = new Rect(finderFramingRect);
      framingRect.left = (width - finderFramingRect.width()) / 2;
      framingRect.right = width - (width - finderFramingRect.width()) / 2;

      framingRect.top = (height - finderFramingRect.height()) / 2;
      framingRect.bottom = height - (height - finderFramingRect.height()) / 2;
    }

    return framingRect;
  }
}
