/*
 * Identifies a cached entry by an owner, an optional tag and a mode. Two keys built from equal
 * parts are equal and hash alike, so either one finds the same entry.
 */
package app.core;

public final class CacheKey extends CacheKeyBase {
    public final CacheOwner owner;
    public final ImageCacheLevel mode;
    public final String tag;

    public CacheKey(CacheOwner cacheOwner, String str, ImageCacheLevel imageCacheLevel) {
        this.owner = cacheOwner;
        this.tag = str;
        this.mode = imageCacheLevel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof CacheKey;
        if (!z) {
            return false;
        }
        CacheOwner cacheOwner = ((CacheKey) obj).owner;
        // Owner and tag use a null-safe equality check. Mode is compared by identity, so two
        // distinct but equal-looking mode objects would not match.
        return (z && Intrinsics.areEqual(this.owner, cacheOwner) && Intrinsics.areEqual(this.tag, ((CacheKey) obj).tag)) && this.mode == ((CacheKey) obj).mode;
    }

    @Override
    public final int hashCode() {
        // The owner hash is multiplied by 31, the tag hash (0 for a null tag) is added and
        // multiplied by 31 again, then the mode hash is added. Owner and mode are dereferenced
        // directly, so they must be non-null here.
        int hashCode = this.owner.hashCode() * 31;
        String str = this.tag;
        return this.mode.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }
}
