package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A selector: the predicates an element must all pass.
 */
public final class Rule {
    /**
     * An empty list matches every element, since no predicate can fail.
     */
    public final List<Predicate> predicates = new ArrayList<>();
}
