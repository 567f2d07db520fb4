/*
 * Returns the calling thread's ThreadLocalRandom after a non-null check, so each thread gets its
 * own generator.
 */
package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class SecureRandomProvider extends RandomHolder {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        RuntimeChecks.checkExpressionNotNull(current, "current(...)");
        return current;
    }
}
