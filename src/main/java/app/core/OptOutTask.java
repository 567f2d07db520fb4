package app.core;

/**
 * Sets a legacy Amplitude client's opt-out on its log thread (LegacyAmplitudeClient.runOnLogThread); owner is
 * the client that posted it.
 */
public final class OptOutTask implements Runnable {
    public final LegacyAmplitudeClient owner;
    public final LegacyAmplitudeClient client;
    public final boolean optOut;

    public OptOutTask(LegacyAmplitudeClient owner, LegacyAmplitudeClient client, boolean optOut) {
        this.owner = owner;
        this.client = client;
        this.optOut = optOut;
    }

    @Override
    public void run() {
        // The wrapper's flag and the underlying client are set together, on the log thread.
        this.client.optOut = this.optOut;
        this.client.client.setOptOut(this.optOut);
    }
}
