package app.core;

import java.util.Set;

/**
 * Device ids that identify no device: the placeholders and well-known constant values that
 * some devices, emulators and limited ad-tracking settings report instead of a real id.
 */
public final class DeviceIds {
    /**
     * Set.of rejects null and duplicates, and the set cannot be changed. Matching is exact and
     * case-sensitive.
     */
    public static final Set<String> ids = Set.of(
            "9774d56d682e549c",
            "unknown",
            "000000000000000",
            "Android",
            "DEFACE",
            "00000000-0000-0000-0000-000000000000");

    private DeviceIds() {
    }
}
