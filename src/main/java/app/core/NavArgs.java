package app.core;

/**
 * Navigation arguments of a screen (the navigation library's NavArgs): built by the class's
 * static fromBundle, which NavArgsLazy calls.
 */
public interface NavArgs {
}
