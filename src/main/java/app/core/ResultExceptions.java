/*
 * Pulls the exception out of a kotlin Result failure, giving null for any successful value.
 */
package app.core;

import kotlin.Result.Failure;

import java.io.Serializable;

public abstract class ResultExceptions implements Serializable {
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
