/*
 * Wraps a Body inherited from BaseWrapper and exposes it; clone() returns whatever duplicate()
 * produces.
 */
package app.core;

public final class CloneableDelegate extends BaseWrapper implements Duplicable {
    @Override
    public final Body getBody() {
        return body;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableDelegate(Body body) {
        super(body);
    }
}
