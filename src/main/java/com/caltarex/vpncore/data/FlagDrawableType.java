package com.caltarex.vpncore.data;

/**
 * Which of a country's two flag drawables to use: the small one (18dp) or the default one (24dp).
 */
public enum FlagDrawableType {
    SMALL,
    DEFAULT
}
