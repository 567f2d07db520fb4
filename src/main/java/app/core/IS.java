package app.core;

public final class IS extends lj {
    private static final String TAG;
    public final int b = 7;

    static {
        String tagWithPrefix = pM.f("NetworkMeteredCtrlr");
        ZG.l(tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
        TAG = tagWithPrefix;
    }

    public IS(nj tracker) {
        super(tracker);
    }

    @Override
    public final int a() {
        return this.b;
    }

    @Override
    public final boolean b(Ms0 workSpec) {
        // Applies only to specs whose j.a equals 5.
        return workSpec.j.a == 5;
    }

    @Override
    public final boolean c(Object obj) {
        LS ls = (LS) obj;
        ZG.m(ls, "value");
        // Returns false only when both a and c are set.
        return !ls.a || !ls.c;
    }
}
