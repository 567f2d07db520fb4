package app.core;

/**
 * Something that can name the message type it works on by that type's default instance.
 */
public interface DescriptorProvider {
    SnapshotDescriptor getDescriptor();
}
