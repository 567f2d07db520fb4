package app.core;

/**
 * What a popup is shown against (PopupHandle.getAnchor).
 */
public interface PopupAnchor {
}
