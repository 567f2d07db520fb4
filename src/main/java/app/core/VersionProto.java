/*
 * Protobuf-lite message with one int field, version_, at field number 1. A static default instance
 * is registered with Body at class load. That instance is the prototype for parseFrom and for most
 * dynamicMethod cases, which return a schema, a new instance, a VariantProxy, the default itself,
 * or a parser shared by all callers.
 */
package app.core;

public final class VersionProto extends Body {
  public static final int VERSION_FIELD_NUMBER = 1;
  private static final VersionProto DEFAULT_INSTANCE;
  private static volatile Flagged PARSER;
  private int version_;

  static {
    VersionProto protoObject = new VersionProto();
    DEFAULT_INSTANCE = protoObject;
    Body.registerDefault(VersionProto.class, protoObject);
  }

  public static VersionProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static VersionProto parseFrom(ByteString data, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
    VersionProto protoObject = DEFAULT_INSTANCE;
    // Parsing starts from the default instance as prototype; a parse failure surfaces as
    // ProtoParseException.
    return (VersionProto) Body.parseMessage(protoObject, data, extensionRegistry);
  }

  @Override 
  public final Object dynamicMethod(int methodIndex) {
    Flagged flagged;
    // Switches on the value CodeUtils.decrementChecked derives from methodIndex; any value outside
    // 0 to 6 throws UnsupportedOperationException.
    switch (CodeUtils.decrementChecked(methodIndex)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Lists version_ by name for the schema, so renaming the field also means changing this
        // string.
        Object[] fields = {"version_"};
        VersionProto protoObject = DEFAULT_INSTANCE;
        return new MessageSchema(protoObject, "", fields);
      case 3:
        return new VersionProto();
      case 4:
        return new VariantProxy(DEFAULT_INSTANCE, 5);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created at most once under the class lock; the volatile PARSER lets later
        // calls return it without locking.
        flagged = PARSER;
        if (flagged == null) {
          synchronized (VersionProto.class) {
            flagged = PARSER;
            if (flagged == null) {
              flagged = new LibraryInitializer();
              PARSER = flagged;
            }
          }
        }
        return flagged;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
