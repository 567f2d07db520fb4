package app.core;

/**
 * A task posted to run once, by kind: 0 hands a lifecycle event to its registry (the service
 * lifecycle dispatcher's runnable); 2 reports a profile installer result (code and data) to the
 * writer's callback on its executor.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object data;
    // Set once the event has been delivered, so running the task again does nothing.
    public boolean executed;

    public DispatchTask(EventRegistry registry, LifecycleEvent event) {
        this.kind = 0;
        this.target = registry;
        this.code = 0;
        this.data = event;
    }

    public DispatchTask(Object target, int code, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                if (!this.executed) {
                    ((EventRegistry) this.target).handleLifecycleEvent((LifecycleEvent) this.data);
                    this.executed = true;
                }
                return;
            case 2:
                ((ResultHolder) this.target).callback.report(this.code, (java.io.Serializable) this.data);
                return;
            default:
                throw new IllegalStateException("Unknown dispatch kind " + this.kind);
        }
    }
}
