/*
 * Wraps a Body and hands it back as the policy; clone goes through Duplicable's duplicate.
 */
package app.core;

public final class ProtocolKeyMessageBuilder extends BaseWrapper implements Duplicable {
    public ProtocolKeyMessageBuilder(Body body) {
        super(body);
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    @Override
    public final Body getPolicy() {
        return this.body;
    }
}
