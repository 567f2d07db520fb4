/*
 * Disposable handle exposing a parent listener and a throwable-handling check.
 */
package app.core;

import kotlinx.coroutines.DisposableHandle;

public interface ChildHandle extends DisposableHandle {
    
    ConnectivityListener getParent();
    
    boolean handleThrowable(Throwable throwable);
}
