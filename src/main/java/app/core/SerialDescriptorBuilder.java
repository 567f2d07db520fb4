package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Collects the elements of a descriptor being built: each element's name and descriptor, in
 * the order added, which sets its index.
 */
public final class SerialDescriptorBuilder {
    public final String serialName;
    /**
     * Parallel to elementDescriptors: index i of both lists is the same element.
     */
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    public SerialDescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public static void element(SerialDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        // A repeated name throws before either list changes, so names and descriptors stay at
        // matching indices.
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
