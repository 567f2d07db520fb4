package app.core;

/**
 * What the client sends about itself with its log requests; AndroidClientInfo is the Android
 * one.
 */
public abstract class ClientInfo {
}
