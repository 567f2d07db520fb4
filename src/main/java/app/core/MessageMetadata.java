package app.core;

/** The layout of one message type as a MessageFactory gives it; MessageSchema is one. */
public interface MessageMetadata {
}
