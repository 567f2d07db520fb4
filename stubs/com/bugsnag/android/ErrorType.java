// Stand-in for Bugsnag's com.bugsnag.android.ErrorType: the platform an error came from, written
// into reports by its descriptor.
package com.bugsnag.android;

public enum ErrorType {
    UNKNOWN(""),
    ANDROID("android"),
    REACTNATIVEJS("reactnativejs"),
    C("c"),
    DART("dart");

    // The nested class has its own name so that Kotlin reads ErrorType.Companion as this field.
    public static final DescriptorLookup Companion = new DescriptorLookup();

    private final String desc;

    ErrorType(String desc) {
        this.desc = desc;
    }

    // The Kotlin-internal getter's name as compiled into the library.
    public final String getDesc$bugsnag_android_core_release() {
        return desc;
    }

    public static final class DescriptorLookup {
        private DescriptorLookup() {
        }

        // Unknown descriptors give null rather than UNKNOWN, as in the library.
        public ErrorType fromDescriptor(String desc) {
            for (ErrorType type : values()) {
                if (type.desc.equals(desc)) {
                    return type;
                }
            }
            return null;
        }
    }
}
