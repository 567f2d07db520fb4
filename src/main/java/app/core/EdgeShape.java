package app.core;

/**
 * Draws one edge of a shape into a path: the edge runs from 0 to length along x; center is its
 * middle and interpolation how far a cut or bump is grown.
 */
public interface EdgeShape {
    void applyTransform(float length, float center, float interpolation, PathBuilder path);
}
