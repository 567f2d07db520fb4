package app.core;

/**
 * Content of a DoubleSidedCard. DoubleSidedCard.setData reads no field of it yet.
 */
public final class DoubleSidedCardData {
}
