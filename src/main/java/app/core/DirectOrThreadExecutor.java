/*
 * Runs each command on a new thread when mode is 0, and directly on the calling thread for any
 * other mode.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectOrThreadExecutor implements Executor {
    public final int mode;

    public DirectOrThreadExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                (new Thread(command)).start();
                return;
            default:
                command.run();
                return;
        }
    }
}
