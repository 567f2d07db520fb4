package app.core;

/**
 * An event of the VPN, as VpnEventEmitter emits it into a shared flow.
 */
public interface VpnEvent {
}
