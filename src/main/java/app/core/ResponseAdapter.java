package app.core;

import java.lang.reflect.Type;

/**
 * Adapts a call to the type a service method returns; responseType is the body type the call
 * converts its response to.
 */
public interface ResponseAdapter {
    /**
     * The body type, not the method's return type: for Call<User> this is User.
     */
    Type responseType();

    Object adapt(ServiceCall call);
}
