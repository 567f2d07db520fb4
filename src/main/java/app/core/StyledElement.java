package app.core;

/**
 * An SVG element that carries its own style.
 */
public interface StyledElement {
    /**
     * Each element supplies its own Style; this interface holds no state.
     */
    Style getStyle();
}
