/*
 * BaseWrapper subtype that adds no members and acts exactly as its base.
 */
package app.core;

public final class EmptyWrapper extends BaseWrapper {
}
