/*
 * Exposes the base snapshot's descriptor and routes clone to the base class's duplicate instead of
 * Object.clone.
 */
package app.core;

public final class CloneableSnapshot extends SnapshotBase implements DescriptorProvider {
    @Override
    public final SnapshotDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableSnapshot(SnapshotDescriptor descriptor) {
        super(descriptor);
    }
}
