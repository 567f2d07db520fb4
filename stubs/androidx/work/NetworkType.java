// Stand-in for androidx.work.NetworkType (work-runtime 2.9): the network a request waits for.
package androidx.work;

/**
 * The library defines more network types than these two.
 */
public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED
}
