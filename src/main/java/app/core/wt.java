package app.core;

import java.util.List;

/**
 * The list an enum's getEntries() returns: its constants in declaration order, read-only.
 */
public interface wt extends List {
}
