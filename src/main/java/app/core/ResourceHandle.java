/*
 * Joins Closeable and CacheStore in one type and adds no members.
 */
package app.core;

import java.io.Closeable;

public interface ResourceHandle extends Closeable, CacheStore {
}
