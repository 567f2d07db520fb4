/*
 * Snapshot of a view's eight transform properties, taken once in the constructor and never
 * changed. Two snapshots are equal only when every field matches with float ==. hashCode folds the
 * fields' bit patterns with a multiplier of 31 in the same order that equals compares them.
 * Together they let snapshots be compared or used as map keys to detect transform changes.
 */
package app.core;

import android.view.View;

/**
 * Represents a class that stores the view transform state
 */
public final class ViewTransformState {

    public final float translationX;

    public final float translationY;

    public final float translationZ;

    public final float scaleX;

    public final float scaleY;

    public final float rotationX;

    public final float rotationY;

    public final float rotation;

    public ViewTransformState(View view) {
        translationX = view.getTranslationX();
        translationY = view.getTranslationY();
        // Read through ViewCompat rather than the View itself.
        translationZ = ViewCompat.getTranslationZ(view);
        scaleX = view.getScaleX();
        scaleY = view.getScaleY();
        rotationX = view.getRotationX();
        rotationY = view.getRotationY();
        rotation = view.getRotation();
    }

    @Override public final boolean equals(Object o) {
        if (o instanceof ViewTransformState) {
            ViewTransformState other = (ViewTransformState) o;
            // Float == means a NaN field never matches, so such a snapshot is not equal even to
            // itself, while -0.0f and +0.0f do match.
            return other.translationX == translationX
                    && other.translationY == translationY
                    && other.translationZ == translationZ
                    && other.scaleX == scaleX
                    && other.scaleY == scaleY
                    && other.rotationX == rotationX
                    && other.rotationY == rotationY
                    && other.rotation == rotation;
        }
        return false;
    }

    @Override public final int hashCode() {
        // -0.0f != +0.0f is false, so negative zero also hashes to 0, which keeps hashes
        // consistent with equals treating both zeros as equal.
        int result = translationX != +0.0f ? Float.floatToIntBits(translationX) : 0;
        result = 31 * result + (translationY != +0.0f ? Float.floatToIntBits(translationY) : 0);
        result = 31 * result + (translationZ != +0.0f ? Float.floatToIntBits(translationZ) : 0);
        result = 31 * result + (scaleX != +0.0f ? Float.floatToIntBits(scaleX) : 0);
        result = 31 * result + (scaleY != +0.0f ? Float.floatToIntBits(scaleY) : 0);
        result = 31 * result + (rotationX != +0.0f ? Float.floatToIntBits(rotationX) : 0);
        result = 31 * result + (rotationY != +0.0f ? Float.floatToIntBits(rotationY) : 0);
        result = 31 * result + (rotation != +0.0f ? Float.floatToIntBits(rotation) : 0);
        return result;
    }
}
