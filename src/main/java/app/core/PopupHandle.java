/*
 * Contract for a popup that exposes its anchor and visibility and can show and dismiss itself.
 */
package app.core;

public interface PopupHandle {
    PopupAnchor getAnchor();

    boolean isShowing();

    void show();

    void dismiss();
}
