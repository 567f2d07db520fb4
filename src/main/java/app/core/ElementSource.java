/*
 * Single-method interface for anything that hands out an untyped Iterator.
 */
package app.core;

import java.util.Iterator;

public interface ElementSource {
    Iterator iterator();
}
