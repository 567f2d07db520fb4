package com.caltarex.purchases.core.data;

/**
 * Companion of Tile under the name the class gives it; declares no members, the type's name
 * constant lives on the class itself.
 */
public final class ViewGroupIterator {}
