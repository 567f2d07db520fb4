package app.core;

/**
 * What a TileView shows: an image tile (ImageTileData) or a rich tile (RichTileData).
 */
public interface TileData {
}
