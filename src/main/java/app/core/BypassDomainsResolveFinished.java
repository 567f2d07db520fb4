/*
 * Immutable resolve event that reports how many IP addresses were resolved for the bypass domains.
 * Equality and hashing use only that count, and the text form reads, for example,
 * "BypassDomainsResolveFinished(resolvedIPsCount=5)".
 */
package app.core;

public final class BypassDomainsResolveFinished implements ResolveEvent {
    public final int resolvedIpsCount;

    public BypassDomainsResolveFinished(int resolvedIpsCount) {
        this.resolvedIpsCount = resolvedIpsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, null included, fails this check, so only another instance with the same
        // count is equal.
        if (!(obj instanceof BypassDomainsResolveFinished)) {
            return false;
        }
        return this.resolvedIpsCount == ((BypassDomainsResolveFinished) obj).resolvedIpsCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resolvedIpsCount);
    }

    @Override
    public final String toString() {
        return CodeUtils.appendIntChar(new StringBuilder("BypassDomainsResolveFinished(resolvedIPsCount="), this.resolvedIpsCount, ')');
    }
}
