package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A tile click callback: runs with no argument when its tile (or the tile's close button) is clicked.
 */
public interface DA extends Function0 {
}
