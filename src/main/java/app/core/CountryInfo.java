/*
 * Value object for a country: a code, a display name and the source it came from. Equality
 * compares all three fields, with source compared by reference.
 */
package app.core;

import com.caltarex.core.country.CountryInfoSource;

public final class CountryInfo {
    public final String code;
    public final String name;
    public final CountryInfoSource source;

    public CountryInfo(String code, String name, CountryInfoSource source) {
        // Only name and source are null-checked here; code is stored as given.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(source, "source");
        this.code = code;
        this.name = name;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryInfo)) {
            return false;
        }
        CountryInfo countryInfo = (CountryInfo) obj;
        String otherCode = countryInfo.code;
        return Intrinsics.areEqual(this.code, otherCode) && Intrinsics.areEqual(this.name, countryInfo.name) && this.source == countryInfo.source;
    }

    @Override
    public final int hashCode() {
        // The code hash is multiplied by 31 and combined with name through HashUtils, and then the
        // source hash is added.
        return this.source.hashCode() + HashUtils.combineHash(this.code.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return "CountryInfo(code=" + this.code + ", name=" + this.name + ", source=" + this.source + ")";
    }
}
