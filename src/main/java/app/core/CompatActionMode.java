package app.core;

/**
 * The app-compat action mode (a contextual bar over the content), as ComponentDelegate and
 * PreferenceDelegate name it: the support action mode, ActionModeCallback. ActionModeAdapter shows
 * it to framework callbacks as an android.view.ActionMode.
 */
public abstract class CompatActionMode extends ActionModeCallback {
}
