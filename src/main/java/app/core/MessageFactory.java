package app.core;

/**
 * Tells whether it can describe a message class and, if so, gives its layout
 * (MessageFactoryRegistry asks each of its factories in turn).
 */
public interface MessageFactory {
    boolean isSupported(Class messageType);

    /**
     * Gives the layout only for a type isSupported accepts.
     */
    MessageMetadata createSchema(Class messageType);
}
