package app.core;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Cleans a server's certificate chain down to the certificates that lead to a trusted root
 * (subclasses ask the platform's trust manager); also holds the short-named helpers the code
 * calls on this class: y (insets of a type) and M (launch).
 */
public abstract class CertificateChainCleaner {

    /** The chain from the leaf to a trusted root, for hostname; throws when there is none. */
    public abstract List checkServerTrusted(String hostname, List chain) throws javax.net.ssl.SSLPeerUnverifiedException;

    /** The insets of the types in typeMask (compat type bits). */
    public static PixelInsets y(WindowInsetsCompat insets, int typeMask) {
        return insets.a.g(typeMask);
    }

    /** Starts block in scope, as CoroutineFactory.launch does; mask says which arguments were given. */
    public static Job M(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Forwards unchanged to CoroutineFactory.launch, as CallbackRegistry.launch does.
        return CoroutineFactory.launch(scope, context, start, block, mask);
    }

    /** The callback result for an entry's value: the value itself (CallbackDispatcher kind 3). */
    public static Object W(Object value) {
        // Returns value as it is, neither copied nor wrapped.
        return value;
    }
}
