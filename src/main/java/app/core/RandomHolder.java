package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A source of random numbers; DEFAULT draws from the platform's thread-local generator, and its
 * serialized form (SerializableWrapper) reads back as DEFAULT.
 */
public abstract class RandomHolder {
    public static final RandomHolder DEFAULT = new SerializableWrapper();
    public static final RandomHolder COMPANION = DEFAULT;

    public Random getRandom() {
        // Fetched on each call because the generator belongs to the calling thread; do not hand it
        // to another thread.
        return ThreadLocalRandom.current();
    }
}
