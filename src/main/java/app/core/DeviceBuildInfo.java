package app.core;

/**
 * The device's build values, read once when the crash reporter starts; reports and the root
 * check use them.
 */
public final class DeviceBuildInfo {
    public final String manufacturer;
    public final String model;
    public final String osVersion;
    /**
     * Boxed, so this may be null; readers must check it before unboxing.
     */
    public final Integer apiLevel;
    public final String osBuild;
    public final String fingerprint;
    public final String tags;
    public final String brand;
    public final String[] cpuAbis;

    public DeviceBuildInfo(String manufacturer, String model, String osVersion, Integer apiLevel, String osBuild, String fingerprint, String tags, String brand, String[] cpuAbis) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.apiLevel = apiLevel;
        this.osBuild = osBuild;
        this.fingerprint = fingerprint;
        this.tags = tags;
        this.brand = brand;
        // The ABI array is kept as given, not copied, so later changes to it show here.
        this.cpuAbis = cpuAbis;
    }
}
