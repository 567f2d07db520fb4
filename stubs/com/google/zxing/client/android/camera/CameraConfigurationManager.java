// Stand-in for com.google.zxing.client.android.camera.CameraConfigurationManager (zxing's
// Android camera code, not in zxing core): the preview resolution the camera delivers frames in.
package com.google.zxing.client.android.camera;

import android.graphics.Point;

public final class CameraConfigurationManager {
    /** Width and height of the preview frames, null until the camera is opened. */
    public Point cameraResolution;

    CameraConfigurationManager() {
    }
}
