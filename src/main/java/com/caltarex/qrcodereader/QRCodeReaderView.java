/*
 * SurfaceView that owns the camera manager. It opens the camera when its surface is created, sets
 * the preview size and orientation when the surface changes, and releases the camera when the
 * surface is destroyed. Each preview frame goes to a new QrDecodeTask only while decoding is
 * enabled and no task is running. Frames that arrive during a running decode are dropped, so at
 * most one decode runs at a time. QrDecodeTask reads previewWidth, previewHeight, decoder and the
 * listener directly from this view.
 */
package com.caltarex.qrcodereader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.google.zxing.client.android.camera.CameraManager;

import java.io.IOException;

import app.core.BarcodeDecoder;
import app.core.OnQRCodeReadListener;

class QRCodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
  private static final String TAG = OnQRCodeReadListener.class.getName();
  public BarcodeDecoder decoder;

  public CameraManager cameraManager;
  public int previewWidth;
  public int previewHeight;
  public boolean decodingEnabled = true;
  public OnQRCodeReadListener onQRCodeReadListener;

  /**
   * Holds the most recently started task. onPreviewFrame checks it to avoid overlapping decodes,
   * and onDetachedFromWindow cancels it.
   */
  public QrDecodeTask decodeTask;

  public QRCodeReaderView(Context context) {
    this(context, null);
  }

  public QRCodeReaderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // In edit mode cameraManager stays null and no surface callback is registered.
    if (isInEditMode()) return; //cant be in edit mode, cause its need android hardware :)

    // Throws only when none of the three camera features is reported.
    if (!getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) &&
        !getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) &&
        !getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
      throw new RuntimeException("Error: Camera not found");
    }

    this.cameraManager = new CameraManager(getContext());
    this.cameraManager.previewCallback = this;
    // The callback is also set directly on an already-open camera, because previewCallback alone
    // does not reach a camera opened earlier.
    if (this.cameraManager.isOpen()) {
      ((Camera) this.cameraManager.openCamera.camera).setPreviewCallback(this);
    }
    this.getHolder().addCallback(this);
    CameraManager manager = this.cameraManager;
    synchronized (manager) {
      manager.cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    if (decodeTask != null) {
      // cancel(true) may interrupt doInBackground. The task holds this view only weakly.
      decodeTask.cancel(true);
      decodeTask = null;
    }
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    if (!this.decodingEnabled) return;
    // A pending or finished task is replaced. A running one causes this frame to be dropped.
    if (decodeTask == null || decodeTask.getStatus() != AsyncTask.Status.RUNNING) {
      decodeTask = new QrDecodeTask(this);
      decodeTask.execute(data);
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    final CameraManager cameraManager = this.cameraManager;
    Log.d(TAG, "surfaceCreated");
    try {
      // The parent must be a BarCodeView whose viewfinder has already computed framingRect. A null
      // frame raises a NullPointerException, which the RuntimeException branch handles by closing
      // the driver and returning.
      BarCodeView barCodeView = (BarCodeView) getParent();
      Rect viewFinderRect = barCodeView.viewFinderView.framingRect;
      // The last two arguments are the frame's right and bottom edges. For example, a 648-px frame
      // at (216,636) passes 864 and 1284.
      this.cameraManager.openDriver(holder, getWidth(), getHeight(), viewFinderRect.left + viewFinderRect.width(), viewFinderRect.top + viewFinderRect.height());
    } catch (IOException ioe) {
      Log.w(TAG, "Can not openDriver: " + ioe.getMessage());
      cameraManager.closeDriver();
    } catch (RuntimeException e) {
      cameraManager.closeDriver();
      return;
    }

    try {
      // QrDecodeTask uses this decoder, so frames can be decoded only after a surface has been
      // created.
      decoder = new BarcodeDecoder(2);
      cameraManager.startPreview();
    } catch (Exception e) {
      Log.e(TAG, "Exception: " + e.getMessage());
      cameraManager.closeDriver();
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    Log.d(TAG, "surfaceChanged");

    if (holder.getSurface() == null) {
      Log.e(TAG, "Error: preview surface does not exist");
      return;
    }

    CameraManager manager = this.cameraManager;
    Point previewSize = manager.configManager.cameraResolution;
    // cameraResolution is filled in when the driver is opened. While it is null, the preview size
    // and orientation are left unchanged.
    if (previewSize == null) {
      Log.e(TAG, "Error: preview size does not exist");
      return;
    }

    // Stored for QrDecodeTask, which interprets and crops each frame at these dimensions.
    previewWidth = previewSize.x;
    previewHeight = previewSize.y;

    // The preview is stopped while the callback and orientation are reapplied, then restarted at
    // the end of this method.
    manager.stopPreview();
    manager.previewCallback = this;
    if (manager.isOpen()) {
      ((Camera) manager.openCamera.camera).setPreviewCallback(this);
    }

    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(manager.cameraId, info);

    WindowManager winManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    int rotation = winManager.getDefaultDisplay().getRotation();
    int degrees = 0;
    // Any other rotation value leaves degrees at 0.
    switch (rotation) {
      case Surface.ROTATION_0:
        degrees = 0;
        break;
      case Surface.ROTATION_90:
        degrees = 90;
        break;
      case Surface.ROTATION_180:
        degrees = 180;
        break;
      case Surface.ROTATION_270:
        degrees = 270;
        break;
    }

    int displayOrientation;

    // Front cameras are mirrored, so their rotation is compensated the other way
    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)   // frontal
      displayOrientation = (360 - (info.orientation + degrees) % 360) % 360;
    else  // back-facing
      displayOrientation = (info.orientation - degrees + 360) % 360;

    // Saved on the manager so that a camera opened later uses it, and also applied now if a camera
    // is already open.
    manager.displayOrientation = displayOrientation;
    if (manager.isOpen()) {
      ((Camera) manager.openCamera.camera).setDisplayOrientation(displayOrientation);
    }

    manager.startPreview();
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    Log.d(TAG, "surfaceDestroyed");

    final CameraManager manager = this.cameraManager;
    // Clearing the callback before stopping means no further frames start decode tasks while the
    // camera is being released.
    manager.previewCallback = null;
    if (manager.isOpen()) {
      ((Camera) manager.openCamera.camera).setPreviewCallback(null);
    }

    manager.stopPreview();
    manager.closeDriver();
  }
}
