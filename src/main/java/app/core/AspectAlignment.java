package app.core;

/**
 * How an SVG's viewBox is aligned in its viewport (the align part of preserveAspectRatio).
 */
public enum AspectAlignment {
    /**
     * none scales each axis on its own, so the aspect ratio may change.
     */
    none,
    xMidYMid
}
