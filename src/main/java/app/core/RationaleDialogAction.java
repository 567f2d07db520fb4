package app.core;

/**
 * The buttons of the permission rationale dialog: 0 proceeds to the system request, 1 cancels,
 * 2 is the dismiss, which counts as a cancel only when no button was clicked.
 */
public final class RationaleDialogAction implements ButtonAction {
    public final ClickState clickState;
    public final PermissionRequest request;
    public final int kind;

    public RationaleDialogAction(ClickState clickState, PermissionRequest request, int kind) {
        this.clickState = clickState;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                // Set before acting so that the dismiss which follows this click does not cancel
                // the request a second time.
                this.clickState.clicked = true;
                this.request.run();
                return;
            case 1:
                this.clickState.clicked = true;
                this.request.dismiss();
                return;
            // Kind 2 and any other kind land here; after a click the dismiss does nothing, so the
            // request ends only once.
            default:
                if (!this.clickState.clicked) {
                    this.request.dismiss();
                }
        }
    }
}
