/*
 * Creates one of three view model types chosen by the number fixed at construction, and the
 * requested class is ignored.
 */
package app.core;

public final class ViewModelFactory implements ViewModelProviderFactory {
    public final int type;

    public ViewModelFactory(int i) {
        this.type = i;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.type) {
            case 0:
                return new androidx.fragment.app.z(true);
            case 1:
                return new RetainedViewModel();
            // Any type other than 0 or 1 yields this model.
            default:
                return new ScopedViewModel();
        }
    }
}
