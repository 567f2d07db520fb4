/*
 * Wraps a Body, exposes it as its source, and implements clone by returning duplicate().
 */
package app.core;

public final class CloneableWrapper3 extends BaseWrapper implements Duplicable {
    @Override
    public final Body getSource() {
        return this.source;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableWrapper3(Body body) {
        super(body);
    }
}
