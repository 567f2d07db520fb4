package app.core;

/**
 * What a dialog button does when clicked; execute() is the action itself.
 */
public interface ButtonAction extends DialogListener {
    /**
     * Runs the action. invoke returns Unit because nothing comes back.
     */
    void execute();

    // Called with the clicked dialog; the action needs nothing from it.
    @Override
    default Object invoke(Object value) {
        execute();
        return kotlin.Unit.INSTANCE;
    }
}
