/*
 * Callback receiving one untyped value; implementers define what accept does with it.
 */
package app.core;

public interface ValueCallback {

    void accept(Object data);
}
