package app.core;

import java.io.Serializable;

/**
 * Receiver of a callable reference that is bound to nothing. One shared instance, kept on
 * deserialization so that identity checks against e still hold.
 */
public final class Sd implements Serializable {
    public static final Sd e = new Sd();

    private Sd() {
    }

    private Object readResolve() {
        return e;
    }
}
