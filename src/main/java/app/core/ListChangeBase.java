/*
 * Abstract ElementBase subtype holding four raw ArrayList fields of entries.
 */
package app.core;

import java.util.ArrayList;

public abstract class ListChangeBase extends ElementBase {
    public ArrayList addedEntries;
    public ArrayList entries;
    public ArrayList pendingEntries;
    public ArrayList removedEntries;
}
