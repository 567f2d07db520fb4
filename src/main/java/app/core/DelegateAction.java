/*
 * Wraps a ServiceController in a no-argument callable. invoke() switches on the kind fixed at
 * construction and calls disconnect() for kind 1 or connect() otherwise, returning Unit.INSTANCE
 * on every path.
 */
package app.core;

import kotlin.Unit;

public final class DelegateAction extends FunctionBase implements ConnectionAction {
    /**
     * Set once by the caller and never checked; only the value 1 changes behaviour.
     */
    public final int kind;
    public final ServiceController owner;

    public DelegateAction(ServiceController serviceController, int i) {
        super(0);
        this.kind = i;
        this.owner = serviceController;
    }

    // Every kind other than 1 runs the same call as kind 0.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.connect();
                return Unit.INSTANCE;
            case 1:
                this.owner.disconnect();
                return Unit.INSTANCE;
            default:
                this.owner.connect();
                return Unit.INSTANCE;
        }
    }
}
