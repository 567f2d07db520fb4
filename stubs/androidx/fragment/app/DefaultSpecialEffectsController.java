// Stand-in for androidx.fragment's DefaultSpecialEffectsController: only its TransitionEffect, with
// the fields ServiceFactory type 2 reads and writes when it starts a seekable fragment transition.
package androidx.fragment.app;

import app.core.TransitionSupport;

public final class DefaultSpecialEffectsController {
    private DefaultSpecialEffectsController() {
    }

    public static final class TransitionEffect {
        public final TransitionSupport transitionImpl;
        // The fragments leaving first and entering last, named in the start log.
        public final Object firstOut;
        public final Object lastIn;
        // The seek controller of the running transition, set when it starts.
        public Object controller;

        public TransitionEffect(TransitionSupport transitionImpl, Object firstOut, Object lastIn) {
            this.transitionImpl = transitionImpl;
            this.firstOut = firstOut;
            this.lastIn = lastIn;
        }
    }
}
