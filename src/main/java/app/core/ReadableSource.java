/*
 * Interface that adds no members to the ValueProvider it extends.
 */
package app.core;

public interface ReadableSource extends ValueProvider {

}
