package app.core;

/**
 * Work a legacy Amplitude client runs on its log thread; kind 0 uploads the events it holds.
 */
public final class ClientTask implements Runnable {
    public final LegacyAmplitudeClient client;
    public final int kind;

    public ClientTask(LegacyAmplitudeClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 exists; any other kind throws on the log thread instead of silently doing
        // nothing.
        if (this.kind != 0) {
            throw new IllegalStateException("ClientTask kind " + this.kind);
        }
        this.client.client.uploadEvents();
    }
}
