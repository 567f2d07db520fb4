package app.core;

/**
 * Marks the owner the view finder pushes its framing rect to (the scanner screen, whose mask
 * view cuts its hole there). It carries no methods: the finder reaches the owner directly.
 */
public interface FramingRectListener {
}
