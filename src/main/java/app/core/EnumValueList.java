package app.core;

import java.util.List;

/**
 * An enum's entries as a list, the view of them that some callers cast to.
 */
public interface EnumValueList<E> extends List<E> {
}
