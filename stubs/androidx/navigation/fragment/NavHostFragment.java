// Stand-in for androidx.navigation.fragment.NavHostFragment: the fragment that hosts a navigation
// graph. Placed in a layout with app:navGraph, it creates its NavController, shows the graph's
// screens in its own container and, with app:defaultNavHost, takes the system back press.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

public class NavHostFragment extends Fragment {
    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";
    private static final String KEY_START_DESTINATION_ARGS = "android-support-nav:fragment:startDestinationArgs";

    public int graphId;
    private boolean defaultNavHost;
    private NavHostController navHostController;

    public NavHostFragment() {
    }

    /** A host for the given graph, for adding in code rather than from a layout. */
    public static NavHostFragment create(int graphResId, Bundle startDestinationArgs) {
        Bundle args = new Bundle();
        args.putInt(KEY_GRAPH_ID, graphResId);
        if (startDestinationArgs != null) {
            args.putBundle(KEY_START_DESTINATION_ARGS, startDestinationArgs);
        }
        NavHostFragment fragment = new NavHostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final NavController getNavController() {
        if (navHostController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        return navHostController;
    }

    /** The NavController of the nearest navigation host around this fragment. */
    public static NavController findNavController(Fragment fragment) {
        for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).getNavController();
            }
            Fragment primary = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primary instanceof NavHostFragment) {
                return ((NavHostFragment) primary).getNavController();
            }
        }
        View view = fragment.getView();
        if (view == null && fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                && ((DialogFragment) fragment).getDialog().getWindow() != null) {
            view = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
        }
        if (view != null) {
            // The library reads a view tag set in onViewCreated; this stub looks for a
            // FragmentContainerView hosting a NavHostFragment instead.
            NavController controller = findNavController(view);
            if (controller != null) {
                return controller;
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    /** The NavController of the navigation host whose container holds this view, or null. */
    public static NavController findNavController(View view) {
        for (View current = view; current != null; ) {
            if (current instanceof FragmentContainerView) {
                Fragment hosted = ((FragmentContainerView) current).getFragment();
                if (hosted instanceof NavHostFragment) {
                    return ((NavHostFragment) hosted).getNavController();
                }
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return null;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("navGraph".equals(name)) {
                graphId = attrs.getAttributeResourceValue(i, 0);
            } else if ("defaultNavHost".equals(name)) {
                defaultNavHost = attrs.getAttributeBooleanValue(i, false);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (defaultNavHost) {
            // The primary navigation fragment is the one the back press goes to.
            getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the library, savedInstanceState never restores a saved back stack here.
        NavHostController controller = new NavHostController(requireContext());
        navHostController = controller;
        controller.setLifecycleOwner(this);
        if (defaultNavHost) {
            controller.setOnBackPressedDispatcher(requireActivity().getOnBackPressedDispatcher());
        }
        controller.setViewModelStore(getViewModelStore());
        // Empty here; the library's base method adds the fragment and dialog navigators.
        onCreateNavHostController(controller);
        controller.setFragmentContainer(getChildFragmentManager(), containerId());
        Bundle args = getArguments();
        if (graphId == 0 && args != null) {
            graphId = args.getInt(KEY_GRAPH_ID);
        }
        if (graphId != 0) {
            controller.setGraph(graphId, args != null ? args.getBundle(KEY_START_DESTINATION_ARGS) : null);
        }
    }

    /** Called once the controller exists, before its graph is set, for subclasses to configure it. */
    public void onCreateNavHostController(NavHostController navHostController) {
    }

    private int containerId() {
        int id = getId();
        // The library falls back to its own nav_host_fragment_container id, not
        // android.R.id.content.
        return id != 0 && id != View.NO_ID ? id : android.R.id.content;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The screens go into this view, which takes the id of this fragment's own container.
        FragmentContainerView containerView = new FragmentContainerView(inflater.getContext());
        containerView.setId(containerId());
        return containerView;
    }
}
