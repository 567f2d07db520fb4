/*
 * Abstract base type that adds no members to BaseComponent.
 */
package app.core;

public abstract class BaseAction extends BaseComponent {
}
