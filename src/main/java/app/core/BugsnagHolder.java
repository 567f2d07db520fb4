package app.core;

import com.bugsnag.android.Client;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Holds the started Bugsnag client, and the small shared helpers the code reaches through the
 * same class: keystream XOR, singleton sets, callback sets, view model keys and scope names.
 */
public class BugsnagHolder {
    public static final Object lock = new Object();
    public static volatile Client client;

    /**
     * Text processors of the SVG renderer extend this class and override one of the two.
     */
    public void processText(String text) {
        drawSegment(text);
    }

    public void drawSegment(String text) {
        // Reached only when a subclass overrides neither method.
        throw new UnsupportedOperationException(getClass().getName() + " does not process text");
    }

    /**
     * Whether the processor goes into an element nested in the text; yes unless overridden.
     */
    public boolean processElement(SvgElement element) {
        return true;
    }

    public static Client requireClient() {
        // The volatile field is read once into a local, so the value checked is the value
        // returned.
        Client current = client;
        if (current == null) {
            throw new IllegalStateException("You must call Bugsnag.start before any other Bugsnag methods");
        }
        return current;
    }

    /**
     * XORs len bytes of input with the keystream into output, advancing input and output.
     */
    public static void xorBlock(ByteBuffer output, ByteBuffer input, ByteBuffer keystream, int len) {
        // Each buffer needs len bytes left. Otherwise a buffer exception stops the loop partway,
        // after earlier bytes are already written.
        for (int i = 0; i < len; i++) {
            output.put((byte) (input.get() ^ keystream.get()));
        }
    }

    public static Set singletonSet(Object element) {
        // The set is immutable, so adding to it throws.
        return Collections.singleton(element);
    }

    /**
     * Calls every callback with the argument; each callback is a one-argument function.
     */
    public static void invokeAll(Iterable callbacks, Object argument) {
        // A callback that is not a Function1 throws ClassCastException after the earlier callbacks
        // have already run.
        for (Object callback : callbacks) {
            ((Function1) callback).invoke(argument);
        }
    }

    /**
     * The name a view model class is stored under; null for local and anonymous classes, which
     * have no qualified name.
     */
    public static String getKeyName(KClass modelClass) {
        return modelClass.getQualifiedName();
    }

    /**
     * Id of the dependency scope bound to one owner instance.
     */
    public static String getScopeId(Object owner) {
        // Uses the identity hash, not hashCode, so equal owners still get separate scopes.
        return owner.getClass().getName() + "@" + System.identityHashCode(owner);
    }

    /**
     * Qualifier of the scope definitions for the owner's class.
     */
    public static Qualifier getScopeSource(Object owner) {
        return new DefinitionQualifier(owner.getClass().getName());
    }
}
