package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The values passed along with one lookup, handed to the definition that builds the instance.
 * The container always passes an InjectionParameters, so both names see the same object.
 */
public class DependencyParameters {
    public final List<Object> values;

    public DependencyParameters(Object... values) {
        // clone keeps later changes to the caller's array out, and the wrapper rejects changes. A
        // null array throws NullPointerException.
        this.values = values.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(values.clone()));
    }

    /**
     * Throws IndexOutOfBoundsException when fewer values were passed.
     */
    public final Object get(int index) {
        return this.values.get(index);
    }

    public final int size() {
        return this.values.size();
    }

    @Override
    public String toString() {
        return "DefinitionParameters" + this.values;
    }
}
