package app.core;

import android.hardware.Camera;

import java.util.List;

/**
 * Switches a camera's flash between torch (steady light) and off, using whichever of those modes
 * the camera supports.
 */
public final class TorchUtils {
    private TorchUtils() {
    }

    public static void setTorch(boolean on, Camera camera) {
        // getParameters returns a copy; changes reach the camera only through setParameters.
        Camera.Parameters parameters = camera.getParameters();
        List<String> supported = parameters.getSupportedFlashModes();
        String flashMode;
        if (on) {
            // "on" only fires with pictures on some cameras, so torch comes first.
            flashMode = pick(supported, Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_ON);
        } else {
            // When "off" is not listed, the flash is left as it is.
            flashMode = pick(supported, Camera.Parameters.FLASH_MODE_OFF, null);
        }
        // setParameters is skipped when the mode already matches and when no wanted mode is
        // supported.
        if (flashMode != null && !flashMode.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
    }

    // A camera that lists no modes is taken to support the first choice.
    private static String pick(List<String> supported, String first, String second) {
        if (supported == null || supported.contains(first)) {
            return first;
        }
        // second is null when switching off, so no other mode is tried.
        if (second != null && supported.contains(second)) {
            return second;
        }
        return null;
    }
}
