package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the app's screens. It inflates the screen's layout, then, once the view exists, sets up
 * the toolbar, pads the view for the system bars, lets the screen set up its views and start
 * observing its view model. Screens override the hooks they need; collectors launched with the
 * screen as scope stop when its view is destroyed.
 */
public abstract class FragmentHost extends Fragment implements CoroutineScope {

    public FragmentHost() {
        super();
    }

    public FragmentHost(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** While there is a view, the view's lifecycle scope; before and after it, the fragment's. */
    @Override
    public CoroutineContext getCoroutineContext() {
        // getViewLifecycleOwner throws without a view, hence the fragment's own lifecycle before
        // and after it.
        LifecycleOwner owner = getView() != null ? getViewLifecycleOwner() : this;
        return LifecycleScope.of(owner).coroutineContext;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = findToolbar(view);
        if (toolbar != null) {
            if (isNavigationEnabled()) {
                // Back goes through the dispatcher, so the screen's registered back callbacks get
                // it first.
                toolbar.setNavigationOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
            }
            // setupToolbar then configureToolbar, both only when the layout has a toolbar.
            setupToolbar(toolbar);
            configureToolbar(toolbar);
        }
        // Runs before the screen's own hooks; bottom padding a screen sets later is overwritten on
        // the next inset pass, since the listener reuses the padding read here.
        onSetupViews();
        setupViews(view, savedInstanceState);
        onFragmentViewCreated(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
        // Observing starts only after every view hook has run, so the first state finds the views
        // set up.
        observeState();
        observeViewModel();
        subscribeToViewModel();
        collectFlows();
    }

    @Override
    public void onDestroyView() {
        // Before super, so the view and its binding can still be reached in the hook.
        onViewDestroyed();
        super.onDestroyView();
    }

    /** True on tablets and other large screens, where the screen is not laid out edge to edge. */
    public boolean isLargeScreen() {
        // A smallest width of 600 dp or more; it follows the current configuration, so it can
        // change on a configuration change.
        return getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Screens that return true get a toolbar whose navigation icon goes back. */
    public boolean isNavigationEnabled() {
        return false;
    }

    // ---- hooks, in the order they are called ----

    public void setupToolbar(Toolbar toolbar) {
    }

    public void configureToolbar(Toolbar toolbar) {
    }

    /**
     * Pads the toolbar below the status bar and, on phones, the view above the navigation bar,
     * since the activity draws behind both.
     */
    public void onSetupViews() {
        View view = getView();
        if (view == null) {
            return;
        }
        Toolbar toolbar = findToolbar(view);
        boolean largeScreen = isLargeScreen();
        // Padding read once, before any insets: each pass adds to these bases, so repeated passes
        // do not stack. E.g. bottom 16 px with a 48 px bar gives 64 px every time.
        int toolbarTop = toolbar != null ? toolbar.getPaddingTop() : 0;
        int bottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            int statusBar = insets.getInsets(WindowInsets.Type.statusBars()).top;
            int navigationBar = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
            if (toolbar != null) {
                toolbar.setPadding(toolbar.getPaddingLeft(), toolbarTop + statusBar, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            }
            if (!largeScreen) {
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom + navigationBar);
            }
            // Returned as they came, so child views still receive the insets.
            return insets;
        });
        // Asks for a pass now, since the insets may have been dispatched before this listener was
        // set.
        view.requestApplyInsets();
    }

    public void setupViews(View view, Bundle savedInstanceState) {
    }

    public void onFragmentViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onViewReady(View view, Bundle savedInstanceState) {
    }

    public void observeState() {
    }

    public void observeViewModel() {
    }

    public void subscribeToViewModel() {
    }

    public void collectFlows() {
    }

    /** Called as the view goes, while it and its binding can still be reached. */
    public void onViewDestroyed() {
    }

    private static Toolbar findToolbar(View view) {
        // Depth first, in child order, the root included: the first toolbar found wins.
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar found = findToolbar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
