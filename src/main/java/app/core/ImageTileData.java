package app.core;

/**
 * A tile drawn as one image. TileView reads no field of it yet (its setImageTile stops before).
 */
public final class ImageTileData implements TileData {
}
