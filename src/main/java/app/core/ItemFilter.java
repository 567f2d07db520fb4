/*
 * Predicate that tells whether an ActionViewHolder matches.
 */
package app.core;

public interface ItemFilter {
    boolean matches(ActionViewHolder actionViewHolder);
}
