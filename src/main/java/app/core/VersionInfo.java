/*
 * Represents the fixed version 2.0.21 as one packed int; every instance holds the same value, so
 * all instances are equal and compare as 0.
 */
package app.core;

public final class VersionInfo implements Comparable
{
    public static final VersionInfo DEFAULT_VERSION = new VersionInfo();
    public static final int MAX_COMPONENT_VALUE = 255;
    public final int value;
    
    public VersionInfo() {
        // 2.0.21 packed as major << 16 | minor << 8 | patch
        this.value = 131093;
    }
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Null or another type fails the instanceof check and yields false.
        VersionInfo ver = (obj instanceof VersionInfo)?(VersionInfo) obj:null;
        if (ver == null)
            return false;
        return (this.value == ver.value);
    }
    public int hashCode()
    {
        return value; // value has all the bits
    }
    public String toString()
    {
        return "2.0.21";
    }
    /**
     * Compares other to this VersionInfo.
     *
     * @see java.lang.Comparable#compareTo
     */
    public int compareTo(Object other)
    {
        // The cast means a non-VersionInfo argument throws ClassCastException and null throws
        // NullPointerException.
        return this.value - ((VersionInfo)other).value;
    }
}
