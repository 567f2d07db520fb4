/*
 * Matches an event only when no rule in predicates matches it, so an empty list matches every
 * event.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

/**
 * Predicate that is `true` when none of the nested rules matches the event.
 */
public final class NotPredicate implements EventPredicate {
    public List predicates;

    @Override
    public final boolean matches(Event event) {
        List<Rule> rules = (List<Rule>) predicates;
        Iterator<Rule> iterator = rules.iterator();
        while (iterator.hasNext()) {
            Rule rule = iterator.next();
            boolean match = RuleMatcher.matchesRule(rule, event);
            // Returns at the first matching rule; later rules are not evaluated.
            if (match) return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        return "not(" + predicates + ")";
    }
}
