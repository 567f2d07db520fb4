package app.core;

/** A lite message that CloneableState builds; the numbered requests are MessageBase's. */
public abstract class StateMessage extends MessageBase {
}
