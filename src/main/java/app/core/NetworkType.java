/*
 * Enumerates network connection kinds. The static block builds an int-keyed SparseArray from
 * numeric type id to constant, so callers can turn a raw id into an enum value.
 */
package app.core;

import android.util.SparseArray;

/**
 * Network connection types; {@link #typesById} maps numeric type ids to them,
 * with -1 standing for {@link #NONE}.
 */
public enum NetworkType {
    MOBILE,
    WIFI,
    MOBILE_MMS,
    MOBILE_SUPL,
    MOBILE_DUN,
    MOBILE_HIPRI,
    WIMAX,
    BLUETOOTH,
    DUMMY,
    ETHERNET,
    MOBILE_FOTA,
    MOBILE_IMS,
    MOBILE_CBS,
    WIFI_P2P,
    MOBILE_IA,
    MOBILE_EMERGENCY,
    PROXY,
    VPN,
    NONE;

    /**
     * Filled by the static block below, which runs after every constant exists. Ids with no entry
     * make SparseArray.get return null. The field is public, so any caller can change the entries.
     */
    public static final SparseArray<NetworkType> typesById = new SparseArray<>();

    static {
        // Ids 0 to 17 equal the constants' ordinals, so a new constant needs its own put here.
        // NONE is the exception: its ordinal is 18, but its key is -1.
        typesById.put(0, MOBILE);
        typesById.put(1, WIFI);
        typesById.put(2, MOBILE_MMS);
        typesById.put(3, MOBILE_SUPL);
        typesById.put(4, MOBILE_DUN);
        typesById.put(5, MOBILE_HIPRI);
        typesById.put(6, WIMAX);
        typesById.put(7, BLUETOOTH);
        typesById.put(8, DUMMY);
        typesById.put(9, ETHERNET);
        typesById.put(10, MOBILE_FOTA);
        typesById.put(11, MOBILE_IMS);
        typesById.put(12, MOBILE_CBS);
        typesById.put(13, WIFI_P2P);
        typesById.put(14, MOBILE_IA);
        typesById.put(15, MOBILE_EMERGENCY);
        typesById.put(16, PROXY);
        typesById.put(17, VPN);

        typesById.put(-1, NONE);
    }
}
