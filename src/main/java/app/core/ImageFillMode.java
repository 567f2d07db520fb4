package app.core;

/**
 * How an image meets a requested size: FILL covers it (one side may overflow), FIT stays inside it.
 */
public enum ImageFillMode {
    /**
     * For a 200x100 image in 50x50, FILL scales by 0.5 to 100x50 and FIT scales by 0.25 to 50x25.
     */
    FILL,
    FIT
}
