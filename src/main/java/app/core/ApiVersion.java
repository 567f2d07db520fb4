package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A library API version "major.minor.patch" with an optional "-description", as the window sidecar
 * reports it; ordered by its numbers.
 */
public final class ApiVersion implements Comparable<ApiVersion> {
    /**
     * Minor and patch are both required: "1.2" fails, and "1.2.3-beta" gives the description
     * "beta".
     */
    private static final Pattern VERSION = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?");

    public final int major;
    public final int minor;
    public final int patch;
    public final String description;

    public ApiVersion(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.description = description;
    }

    /** The version in the text, or null when the text is not a version. */
    public static ApiVersion parse(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = VERSION.matcher(text);
        if (!m.matches()) {
            return null;
        }
        // parseInt throws NumberFormatException for digit runs past int range, e.g.
        // "99999999999.0.0".
        return new ApiVersion(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                Integer.parseInt(m.group(3)), m.group(4) != null ? m.group(4) : "");
    }

    @Override
    public int compareTo(ApiVersion other) {
        if (major != other.major) {
            return Integer.compare(major, other.major);
        }
        if (minor != other.minor) {
            return Integer.compare(minor, other.minor);
        }
        // The description is not compared, so "1.0.0-a" and "1.0.0-b" compare as equal.
        return Integer.compare(patch, other.patch);
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch + (description.isEmpty() ? "" : "-" + description);
    }
}
