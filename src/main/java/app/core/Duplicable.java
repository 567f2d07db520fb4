package app.core;

/**
 * A builder that hands out the message it holds. Each builder names the getter differently
 * (getBody, getSource, getPolicy) and overrides that one; the others answer through it, so
 * every name gives the same message.
 */
public interface Duplicable {
    default Body getBody() {
        return getSource();
    }

    default Body getSource() {
        return getPolicy();
    }

    default Body getPolicy() {
        return getBody();
    }
}
