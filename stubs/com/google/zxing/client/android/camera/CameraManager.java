// Stand-in for com.google.zxing.client.android.camera.CameraManager (zxing's Android camera
// code, not in zxing core). A camera is a device this host does not have, so the preview frames
// come from images: a test hands one to deliverFrame(Bitmap), and every manager whose preview is
// running passes it, as an NV21 frame of its preview resolution, to its preview callback, the
// way the camera would. The camera itself is android.hardware.Camera (Robolectric's under test),
// so opening, parameters, torch, orientation and autofocus go through the real API.
package com.google.zxing.client.android.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AutoFocusController;
import app.core.CameraHandle;

public final class CameraManager {
    // Managers whose preview is running, the receivers of supplied frames.
    private static final CopyOnWriteArrayList<CameraManager> previewing = new CopyOnWriteArrayList<>();

    public final Context context;
    public final CameraConfigurationManager configManager = new CameraConfigurationManager();
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    public CameraHandle openCamera;
    public AutoFocusController autoFocusController;
    public long autofocusInterval = AutoFocusController.DEFAULT_INTERVAL_MS;
    public Camera.PreviewCallback previewCallback;
    public int displayOrientation;
    private boolean previewRunning;

    public CameraManager(Context context) {
        this.context = context;
    }

    public final synchronized boolean isOpen() {
        return openCamera != null;
    }

    /**
     * Opens the camera (if not open yet) onto the surface. The preview fills a view of
     * viewWidth x viewHeight, so frames come at that size; it is widened to the finder's right and
     * bottom edges when the view is not measured yet, so the finder area always lies in a frame.
     */
    public final synchronized void openDriver(SurfaceHolder holder, int viewWidth, int viewHeight, int finderRight, int finderBottom) throws IOException {
        if (openCamera == null) {
            Camera camera = Camera.open(cameraId);
            if (camera == null) {
                throw new IOException("Camera " + cameraId + " could not be opened");
            }
            openCamera = new CameraHandle(cameraId, camera);
        }
        Camera camera = (Camera) openCamera.camera;
        camera.setPreviewDisplay(holder);
        int width = Math.max(viewWidth, finderRight);
        int height = Math.max(viewHeight, finderBottom);
        if (width <= 0 || height <= 0) {
            throw new IOException("Preview size is empty: " + width + "x" + height);
        }
        configManager.cameraResolution = new Point(width, height);
        Camera.Parameters parameters = camera.getParameters();
        // The view's size is used as it is; zxing instead picks the nearest preview size the
        // camera supports.
        parameters.setPreviewSize(width, height);
        camera.setParameters(parameters);
        camera.setDisplayOrientation(displayOrientation);
        camera.setPreviewCallback(previewCallback);
    }

    public final synchronized void closeDriver() {
        stopPreview();
        if (openCamera != null) {
            ((Camera) openCamera.camera).release();
            openCamera = null;
        }
    }

    /** Starts the preview and its autofocus; does nothing until the camera is open. */
    public final synchronized void startPreview() {
        if (openCamera == null || previewRunning) {
            return;
        }
        Camera camera = (Camera) openCamera.camera;
        // Frames reach the callback continuously; zxing asks for one frame at a time with a
        // one-shot callback.
        camera.setPreviewCallback(previewCallback);
        camera.startPreview();
        previewRunning = true;
        previewing.addIfAbsent(this);
        autoFocusController = new AutoFocusController(camera);
        if (autofocusInterval > 0) {
            autoFocusController.intervalMs = autofocusInterval;
        }
        autoFocusController.start();
    }

    public final synchronized void stopPreview() {
        if (autoFocusController != null) {
            autoFocusController.stop();
            autoFocusController = null;
        }
        previewing.remove(this);
        if (openCamera != null && previewRunning) {
            ((Camera) openCamera.camera).stopPreview();
        }
        previewRunning = false;
    }

    /**
     * Hands the image, as what the camera sees, to every running preview. The image is scaled to
     * fit the frame and centred, with white around it. Returns how many previews received it.
     */
    public static int deliverFrame(Bitmap image) {
        int delivered = 0;
        for (CameraManager manager : previewing) {
            if (manager.deliver(image)) {
                delivered++;
            }
        }
        return delivered;
    }

    private boolean deliver(Bitmap image) {
        Camera.PreviewCallback callback;
        Camera camera;
        Point resolution;
        synchronized (this) {
            if (!previewRunning || previewCallback == null || configManager.cameraResolution == null) {
                return false;
            }
            callback = previewCallback;
            camera = (Camera) openCamera.camera;
            resolution = configManager.cameraResolution;
        }
        // The callback runs outside the lock, as a camera's own callback thread would.
        callback.onPreviewFrame(toNv21(image, resolution.x, resolution.y), camera);
        return true;
    }

    // NV21: a full-size luminance plane, then interleaved V/U at half resolution (neutral here).
    static byte[] toNv21(Bitmap image, int width, int height) {
        byte[] frame = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        java.util.Arrays.fill(frame, 0, width * height, (byte) 255);
        java.util.Arrays.fill(frame, width * height, frame.length, (byte) 128);
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        if (imageWidth == 0 || imageHeight == 0) {
            return frame;
        }
        int[] pixels = new int[imageWidth * imageHeight];
        image.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        double scale = Math.min((double) width / imageWidth, (double) height / imageHeight);
        int drawnWidth = (int) Math.round(imageWidth * scale);
        int drawnHeight = (int) Math.round(imageHeight * scale);
        int left = (width - drawnWidth) / 2;
        int top = (height - drawnHeight) / 2;
        for (int y = 0; y < drawnHeight; y++) {
            int sourceY = Math.min(imageHeight - 1, (int) (y / scale));
            for (int x = 0; x < drawnWidth; x++) {
                int sourceX = Math.min(imageWidth - 1, (int) (x / scale));
                int argb = pixels[sourceY * imageWidth + sourceX];
                int alpha = (argb >>> 24) & 0xff;
                int r = (argb >> 16) & 0xff;
                int g = (argb >> 8) & 0xff;
                int b = argb & 0xff;
                // BT.601 luma; transparent pixels show the white background.
                int luma = (66 * r + 129 * g + 25 * b + 128 >> 8) + 16;
                luma = (luma * alpha + 255 * (255 - alpha)) / 255;
                frame[(top + y) * width + left + x] = (byte) Math.min(255, luma);
            }
        }
        return frame;
    }
}
