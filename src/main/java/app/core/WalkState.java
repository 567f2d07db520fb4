package app.core;

import java.io.File;

/**
 * One directory level of a FileWalk: step() hands out the level's files one by one, then null.
 */
public abstract class WalkState {
    public final File root;

    public WalkState(File root) {
        this.root = root;
    }

    /**
     * Returns null to mark the end of this level; callers stop there.
     */
    public abstract File step();
}
