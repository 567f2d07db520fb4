package app.core;

/**
 * The other kind of destination a token sink's transfer moves into (TargetTransferAction).
 */
public interface TransferDestination2 {
}
