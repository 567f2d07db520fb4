package app.core;

import java.util.List;

/**
 * A message list that can hand out a mutable copy of itself with room for more elements.
 */
public interface CopyOnWriteList extends List {
    /**
     * capacity is the room in the copy, not its size.
     */
    CopyOnWriteList withCapacity(int capacity);
}
