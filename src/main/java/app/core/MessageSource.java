package app.core;

/** A builder that hands out the ProtoMessage it is building. */
public interface MessageSource {
    /**
     * Gives the builder's ProtoMessage as it stands.
     */
    ProtoMessage getDelegate();
}
