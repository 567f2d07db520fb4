package app.core;

/**
 * Companion of ToolbarProgressView; its timing constants live on the view itself.
 */
public final class ToolbarProgressCompanion {
}
