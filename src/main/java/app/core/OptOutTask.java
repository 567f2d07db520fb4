package app.core;

/**
 * Sets a legacy Amplitude client's opt-out on its log thread (Message2.runOnLogThread); owner is
 * the client that posted it.
 */
public final class OptOutTask implements Runnable {
    public final Message2 owner;
    public final Message2 client;
    public final boolean optOut;

    public OptOutTask(Message2 owner, Message2 client, boolean optOut) {
        this.owner = owner;
        this.client = client;
        this.optOut = optOut;
    }

    @Override
    public void run() {
        this.client.optOut = this.optOut;
        this.client.client.setOptOut(this.optOut);
    }
}
