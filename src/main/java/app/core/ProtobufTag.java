/*
 * Runtime implementation of the ProtoField annotation carrying a tag number. annotationType()
 * reports ProtoField, so instances stand in for a declared annotation.
 */
package app.core;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements ProtoField {
  public final int tag;

  public ProtobufTag(int tag) {
    this.tag = tag;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return ProtoField.class;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProtoField)) {
      return false;
    }
    ProtobufTag o = (ProtobufTag) other;
    // Equality depends on the tag only, since the format part compares the default with itself.
    return tag == o.tag && ProtobufFormat.DEFAULT.equals(ProtobufFormat.DEFAULT);
  }

  @Override
  public int hashCode() {
    // Combines the tag with the default format's hash through fixed constants, so equal tags give
    // equal hashes.
    return (0xde0d66 ^ tag) + (0x79ad669e ^ ProtobufFormat.DEFAULT.hashCode());
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag="
        + tag
        + "intEncoding="
        + ProtobufFormat.DEFAULT
        + ")";
  }
}
