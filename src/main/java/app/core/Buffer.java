package app.core;

/** Byte store that a Source reads into; holds no members yet because its callers in the build use none. */
public final class Buffer {
}
