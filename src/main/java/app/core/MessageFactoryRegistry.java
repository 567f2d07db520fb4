/*
 * Delegates to a list of factories in array order. The first factory that supports a type answers
 * for it.
 */
package app.core;

public final class MessageFactoryRegistry implements MessageFactory {
  public MessageFactory[] factories;

  @Override
  public boolean isSupported(Class messageType) {
    // With an empty array this returns false.
    for (MessageFactory factory : factories) {
      if (factory.isSupported(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public MessageMetadata createSchema(Class messageType) {
    for (MessageFactory factory : factories) {
      if (factory.isSupported(messageType)) {
        return factory.createSchema(messageType);
      }
    }
    // Reached when no factory, or an empty array, supports the type.
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + messageType.getName());
  }
}
