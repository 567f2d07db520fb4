package app.core;

/**
 * An opened camera and the index it was opened under. The camera is kept as an Object because
 * the camera manager hands it out to code that casts it to android.hardware.Camera.
 */
public final class CameraHandle {
    /**
     * The index passed when the camera was opened.
     */
    public final int index;
    public final Object camera;

    public CameraHandle(int index, Object camera) {
        this.index = index;
        this.camera = camera;
    }
}
