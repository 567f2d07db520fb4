/*
 * Two boolean callbacks, one taking an AuthToken and one taking an Exception.
 */
package app.core;

public interface Vd0 {
    boolean a(AuthToken authToken);

    boolean b(Exception e);
}
