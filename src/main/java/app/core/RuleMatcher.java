/*
 * Tests an event against a rule: every predicate must match, and the first failure ends the check.
 */
package app.core;

/**
 * Tests selector rules against elements.
 */
public final class RuleMatcher {
    private RuleMatcher() {
    }

    public static boolean matchesRule(Rule rule, Event event) {
        for (Predicate predicate : rule.predicates) {
            if (!predicate.matches(event)) {
                return false;
            }
        }
        // A rule with no predicates reaches here and matches any event.
        return true;
    }
}
