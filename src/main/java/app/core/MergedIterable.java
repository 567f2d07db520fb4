/*
 * ElementSequence over a source sequence and a function object, where the int given at
 * construction decides which iterator type iterator() creates over this instance.
 */
package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class MergedIterable implements ElementSequence {
    public final int owner;
    public final ElementSequence source;
    public final Lambda version;

    public MergedIterable(ElementSequence source, CheckedChangeListener checkedChangeListener,int i) {
        this.owner=i;
        switch (i) {
            case 1:
                this.source = source;
                // Both branches store the same values. The listener must be a Lambda at runtime,
                // or this cast throws ClassCastException.
                this.version = (Lambda)checkedChangeListener;
                break;
            default:
                this.source = source;
                this.version = (Lambda)checkedChangeListener;
                break;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (owner){
            case 0:
                return new MergedIterator(this);
            default:
                return new ViewSequence(this);
        }
    }
}
