package app.core;

public final class ViewNode extends Z60 implements C60 {

    /**
     * Fixed node name returned by n() for every instance.
     */
    static final String NODE_NAME = "view";

    @Override
    public final String n() {
        return NODE_NAME;
    }
}
