/*
 * Immutable value object holding twelve device, build and locale fields, each nullable, with
 * value-based equals, hashCode and toString. equals and hashCode walk the fields in the same order
 * (sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale,
 * country, mccMnc, applicationBuild), so two instances that compare equal always produce the same
 * hash. A field added to the class has to be added to the constructor and to all three methods
 * together, or equal objects could hash differently or print incompletely.
 */
package app.core;

/**
 * Final subclass of ClientInfo whose fields are all public and final, so an instance never changes
 * after construction.
 */
public final class AndroidClientInfo extends ClientInfo {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    /**
     * Parameters are positional and follow the order above, not the alphabetical field declaration
     * order: num is sdkVersion, str is model, and str11 is applicationBuild. No argument is
     * checked, so any of them may be null.
     */
    public AndroidClientInfo(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.sdkVersion = num;
        this.model = str;
        this.hardware = str2;
        this.device = str3;
        this.product = str4;
        this.osBuild = str5;
        this.manufacturer = str6;
        this.fingerprint = str7;
        this.locale = str8;
        this.country = str9;
        this.mccMnc = str10;
        this.applicationBuild = str11;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: the same reference is equal without comparing any field.
        if (obj == this) {
            return true;
        }
        // Only an AndroidClientInfo passes this check, and the next line casts it to AndroidClientInfo.
        if (obj instanceof AndroidClientInfo) {
            AndroidClientInfo androidClientInfo = (AndroidClientInfo) obj;
            Integer num = this.sdkVersion;
            Integer num2 = androidClientInfo.sdkVersion;
            // Null-safe comparison used for every field: two nulls count as equal, null against a
            // value as unequal, otherwise the value's equals decides. The nesting stops at the
            // first field that differs.
            if (num != null ? num.equals(num2) : num2 == null) {
                String str = this.model;
                String str2 = androidClientInfo.model;
                if (str != null ? str.equals(str2) : str2 == null) {
                    String str3 = this.hardware;
                    String str4 = androidClientInfo.hardware;
                    if (str3 != null ? str3.equals(str4) : str4 == null) {
                        String str5 = this.device;
                        String str6 = androidClientInfo.device;
                        if (str5 != null ? str5.equals(str6) : str6 == null) {
                            String str7 = this.product;
                            String str8 = androidClientInfo.product;
                            if (str7 != null ? str7.equals(str8) : str8 == null) {
                                String str9 = this.osBuild;
                                String str10 = androidClientInfo.osBuild;
                                if (str9 != null ? str9.equals(str10) : str10 == null) {
                                    String str11 = this.manufacturer;
                                    String str12 = androidClientInfo.manufacturer;
                                    if (str11 != null ? str11.equals(str12) : str12 == null) {
                                        String str13 = this.fingerprint;
                                        String str14 = androidClientInfo.fingerprint;
                                        if (str13 != null ? str13.equals(str14) : str14 == null) {
                                            String str15 = this.locale;
                                            String str16 = androidClientInfo.locale;
                                            if (str15 != null ? str15.equals(str16) : str16 == null) {
                                                String str17 = this.country;
                                                String str18 = androidClientInfo.country;
                                                if (str17 != null ? str17.equals(str18) : str18 == null) {
                                                    String str19 = this.mccMnc;
                                                    String str20 = androidClientInfo.mccMnc;
                                                    if (str19 != null ? str19.equals(str20) : str20 == null) {
                                                        String str21 = this.applicationBuild;
                                                        String str22 = androidClientInfo.applicationBuild;
                                                        if (str21 != null ? str21.equals(str22) : str22 == null) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any one of the twelve comparisons fails.
            return false;
        }
        // Covers null and every object of another type, including other ClientInfo subclasses.
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.sdkVersion;
        // A null field contributes 0 to the hash instead of throwing.
        int i = 0;
        int i2 = 0;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        // Each step XORs the running value with the next field's hash and multiplies by 1000003,
        // and int overflow wraps silently. With sdkVersion null, i is 0 and i3 is 1000003 squared
        // wrapped to int, -721379959. Because 1000003 is odd, an all-null instance still hashes to
        // an odd, nonzero value.
        int i3 = (i ^ 1000003) * 1000003;
        String str = this.model;
        if (str == null) {
            i2 = 0;
        } else {
            i2 = str.hashCode();
        }
        int i4 = (i3 ^ i2) * 1000003;
        String str2 = this.hardware;
        int i6 = 0;
        if (str2 == null) {
            i6 = 0;
        } else {
            i6 = str2.hashCode();
        }
        int i7 = (i4 ^ i6) * 1000003;
        String str3 = this.device;
        int i9 = 0;
        if (str3 == null) {
            i9 = 0;
        } else {
            i9 = str3.hashCode();
        }
        int i10 = (i7 ^ i9) * 1000003;
        String str4 = this.product;
        int i12 = 0;
        if (str4 == null) {
            i12 = 0;
        } else {
            i12 = str4.hashCode();
        }
        int i13 = (i10 ^ i12) * 1000003;
        String str5 = this.osBuild;
        int i14 = 0;
        int i15 = 0;
        if (str5 == null) {
            i15 = 0;
        } else {
            i15 = str5.hashCode();
        }
        int i16 = (i13 ^ i15) * 1000003;
        String str6 = this.manufacturer;
        int i17 = 0;
        int i18 = 0;
        if (str6 == null) {
            i18 = 0;
        } else {
            i18 = str6.hashCode();
        }
        int i19 = (i16 ^ i18) * 1000003;
        String str7 = this.fingerprint;
        int i21 = 0;
        if (str7 == null) {
            i21 = 0;
        } else {
            i21 = str7.hashCode();
        }
        int i22 = (i19 ^ i21) * 1000003;
        String str8 = this.locale;
        int i24 = 0;
        if (str8 == null) {
            i24 = 0;
        } else {
            i24 = str8.hashCode();
        }
        int i25 = (i22 ^ i24) * 1000003;
        String str9 = this.country;
        if (str9 == null) {
            i14 = 0;
        } else {
            i14 = str9.hashCode();
        }
        int i26 = (i25 ^ i14) * 1000003;
        String str10 = this.mccMnc;
        int i28 = 0;
        if (str10 == null) {
            i28 = 0;
        } else {
            i28 = str10.hashCode();
        }
        int i29 = (i26 ^ i28) * 1000003;
        String str11 = this.applicationBuild;
        // applicationBuild is folded in last by XOR only, with no multiplication after it; i17
        // stays 0 when it is null.
        if (str11 != null) {
            i17 = str11.hashCode();
        }
        return i29 ^ i17;
    }

    @Override
    public final String toString() {
        // Produces text such as AndroidClientInfo{sdkVersion=30, model=..., ...}; a null field
        // prints as the word null.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        sb.append(this.applicationBuild);
        sb.append("}");
        return sb.toString();
    }
}
