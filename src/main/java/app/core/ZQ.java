package app.core;

/**
 * The element type SetUtils.plus adds to a set; it carries no state of its own.
 */
public class ZQ {
}
