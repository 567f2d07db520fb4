package app.core;

/**
 * A tile with badge, title, description and illustration. TileView reads no field of it yet
 * (its setRichTile stops before).
 */
public final class RichTileData implements TileData {
}
