/*
 * Abstract base that stores a single final name, given at construction.
 */
package app.core;

public abstract class NamedBase {

    public final String name;

    public NamedBase(String name) {
        this.name = name;
    }

}
