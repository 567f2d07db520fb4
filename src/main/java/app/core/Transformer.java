/*
 * Declares one method that maps an Object, given a Continuation, to an Object.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface Transformer
{

    public abstract Object transform(Object obj, Continuation continuation2);
}
