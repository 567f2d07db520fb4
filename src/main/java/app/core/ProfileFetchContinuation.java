package app.core;

public final class ProfileFetchContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ProfileRepository owner;

    public ProfileFetchContinuation(ProfileRepository profileRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of the label before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The set bit tells profile() to reuse this continuation and resume from its stored label.
        return this.owner.profile(this);
    }
}
