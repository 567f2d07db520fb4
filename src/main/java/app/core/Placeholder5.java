/*
 * Empty final class: it declares a type and has no members.
 */
package app.core;

public final class Placeholder5 {}
