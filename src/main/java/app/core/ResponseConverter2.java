package app.core;

import java.lang.reflect.Type;

/**
 * Turns a Response2 into a Body of the type it reports.
 */
public interface ResponseConverter2<Body> {

    /**
     * Returns a {@link Type} represented by this converter.
     */
    Type getResponseType();

    /**
     * Converts the given response.
     */
    Body convert(Response2 response);

}
