// Stand-in for androidx.fragment.app.Fragment: a piece of an activity's UI with its own lifecycle,
// view, view lifecycle, arguments, view model store and child FragmentManager. The FragmentManager
// that holds it drives the calls onAttach, onCreate, onCreateView, onViewCreated, onStart,
// onResume and back down through onPause, onStop, onDestroyView, onDestroy, onDetach.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import java.util.UUID;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.core.CoroutineContextHolder;
import app.core.CreationExtrasOwner;
import app.core.HasDefaultViewModelProviderFactory;
import app.core.LifecycleEvent;
import app.core.LifecycleHost;
import app.core.ViewModelStoreOwner;

public class Fragment implements n, LifecycleHost, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, CreationExtrasOwner {
    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int VIEW_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    // The fragment whose view is being inflated, so a FragmentContainerView in that layout
    // adds its fragment to this fragment's child FragmentManager.
    static final ThreadLocal<Fragment> inflating = new ThreadLocal<>();

    int mState = INITIALIZING;
    String mWho = UUID.randomUUID().toString();
    Bundle mArguments;
    Bundle mSavedFragmentState;
    final int mContentLayoutId;

    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Fragment mParentFragment;

    int mFragmentId;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mRemoving;
    boolean mHidden;
    boolean mInLayout;
    // How many back stack records still refer to this fragment; while above zero a removed
    // fragment is kept (without its view) so popping can bring it back.
    int mBackStackNesting;
    // Set for a fragment added by a FragmentContainerView from a layout, before that view is in
    // the activity's hierarchy and can be found by id.
    ViewGroup mInLayoutContainer;

    ViewGroup mContainer;
    View mView;
    boolean mCalled;

    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    FragmentViewLifecycleOwner mViewLifecycleOwner;

    public Fragment() {
        this(0);
    }

    /** A fragment whose default onCreateView inflates the given layout. */
    public Fragment(int contentLayoutId) {
        this.mContentLayoutId = contentLayoutId;
    }

    /** Creates a fragment from its class name, with its public no-argument constructor. */
    public static Fragment instantiate(Context context, String fname, Bundle args) {
        // A class that cannot be made gives IllegalStateException here; the library throws
        // Fragment.InstantiationException.
        try {
            Class<?> cls = Class.forName(fname, false, context.getClassLoader());
            Fragment fragment = (Fragment) cls.getConstructor().newInstance();
            if (args != null) {
                args.setClassLoader(fragment.getClass().getClassLoader());
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + fname
                    + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        }
    }

    // ---- identity and state ----

    @Override
    public final boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{')
                .append(Integer.toHexString(System.identityHashCode(this))).append("} (").append(mWho);
        if (mFragmentId != 0) {
            sb.append(" id=0x").append(Integer.toHexString(mFragmentId));
        }
        if (mTag != null) {
            sb.append(" tag=").append(mTag);
        }
        return sb.append(')').toString();
    }

    public final int getId() {
        return mFragmentId;
    }

    public final String getTag() {
        return mTag;
    }

    public void setArguments(Bundle args) {
        if (mFragmentManager != null && mFragmentManager.isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return mArguments;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final boolean isInLayout() {
        return mInLayout;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    public final boolean isVisible() {
        return isAdded() && !isHidden() && mView != null && mView.getWindowToken() != null
                && mView.getVisibility() == View.VISIBLE;
    }

    public final boolean isDetached() {
        // Derived from the state here; the library answers true only after a detach transaction.
        return mHost == null && mState == INITIALIZING && !mAdded;
    }

    public final boolean isStateSaved() {
        return mFragmentManager != null && mFragmentManager.isStateSaved();
    }

    // ---- host, context, managers ----

    @Override
    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Object getHost() {
        return mHost;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final Fragment requireParentFragment() {
        if (mParentFragment == null) {
            throw new IllegalStateException("Fragment " + this + " is not a child Fragment, it is directly attached to "
                    + (getContext() == null ? "no context" : getContext()));
        }
        return mParentFragment;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return mChildFragmentManager;
    }

    public LayoutInflater getLayoutInflater() {
        // Built from the context on each call; the library caches the inflater returned by
        // onGetLayoutInflater, which this stub lacks.
        return LayoutInflater.from(requireContext());
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    // ---- lifecycles ----

    @Override
    public LifecycleRegistry getLifecycle() {
        return mLifecycleRegistry;
    }

    /** The lifecycle of the fragment's current view; there is none before onCreateView or after onDestroyView. */
    @Override
    public LifecycleHost getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        return mFragmentManager.getViewModelStore(this);
    }

    /** Makes view models with the Application when their constructor takes it. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The library uses a SavedStateViewModelFactory, so view models taking a SavedStateHandle
        // can be made there but not here.
        return new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication());
    }

    /** The Application, for factories that need it. */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Only the Application is set; the library also adds the saved state registry owner, the
        // view model store owner and the arguments.
        MutableCreationExtras extras = new MutableCreationExtras();
        if (mHost != null) {
            extras.set(ViewModelProvider.APPLICATION_KEY, mHost.getApplication());
        }
        return extras;
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this
                    + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    // ---- callbacks for subclasses ----

    /** Called with the layout attributes of a fragment created from a FragmentContainerView tag. */
    public void onInflate(Context context, android.util.AttributeSet attrs, Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onAttach(Context context) {
        mCalled = true;
        if (context instanceof Activity) {
            onAttach((Activity) context);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
        // Children follow their parent: they are created once it is.
        if (!mChildFragmentManager.isStateAtLeast(CREATED)) {
            mChildFragmentManager.dispatchCreate();
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContentLayoutId != 0) {
            return inflater.inflate(mContentLayoutId, container, false);
        }
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mCalled = true;
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onLowMemory() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }

    // ---- steps driven by the FragmentManager ----

    private void checkCalled(String method) {
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super." + method + "()");
        }
    }

    void performAttach(FragmentActivity host, FragmentManager manager, Fragment parent) {
        mHost = host;
        mFragmentManager = manager;
        mParentFragment = parent;
        mChildFragmentManager = new FragmentManager(host, this);
        mCalled = false;
        onAttach((Context) host);
        checkCalled("onAttach");
        mState = ATTACHED;
    }

    void performCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        mState = CREATED;
        mCalled = false;
        onCreate(savedInstanceState);
        checkCalled("onCreate");
        mLifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        mViewLifecycleOwner = new FragmentViewLifecycleOwner(this);
        LayoutInflater inflater = getLayoutInflater();
        Fragment outer = inflating.get();
        inflating.set(this);
        try {
            mView = onCreateView(inflater, container, mSavedFragmentState);
        } finally {
            inflating.set(outer);
        }
        if (mView == null) {
            mViewLifecycleOwner = null;
            mState = VIEW_CREATED;
            return;
        }
        if (container != null) {
            container.addView(mView);
        }
        if (mHidden) {
            mView.setVisibility(View.GONE);
        }
        onViewCreated(mView, mSavedFragmentState);
        mChildFragmentManager.dispatchViewCreated();
        mCalled = false;
        onViewStateRestored(mSavedFragmentState);
        checkCalled("onViewStateRestored");
        mViewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        mState = VIEW_CREATED;
    }

    void performStart() {
        mState = STARTED;
        mCalled = false;
        onStart();
        checkCalled("onStart");
        mLifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_START);
        }
        mChildFragmentManager.dispatchStart();
    }

    void performResume() {
        mState = RESUMED;
        mCalled = false;
        onResume();
        checkCalled("onResume");
        mLifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        }
        mChildFragmentManager.dispatchResume();
    }

    void performPause() {
        mChildFragmentManager.dispatchPause();
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        mLifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        mState = STARTED;
        mCalled = false;
        onPause();
        checkCalled("onPause");
    }

    void performStop() {
        mChildFragmentManager.dispatchStop();
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        }
        mLifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        mState = VIEW_CREATED;
        mCalled = false;
        onStop();
        checkCalled("onStop");
    }

    void performDestroyView() {
        mChildFragmentManager.dispatchDestroyView();
        if (mViewLifecycleOwner != null
                && mViewLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(CoroutineContextHolder.CREATED)) {
            mViewLifecycleOwner.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        }
        mState = CREATED;
        mCalled = false;
        onDestroyView();
        checkCalled("onDestroyView");
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mContainer = null;
        mView = null;
        mViewLifecycleOwner = null;
    }

    void performDestroy() {
        mChildFragmentManager.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        mState = ATTACHED;
        mCalled = false;
        onDestroy();
        checkCalled("onDestroy");
    }

    void performDetach() {
        mState = INITIALIZING;
        mCalled = false;
        onDetach();
        checkCalled("onDetach");
        if (!mChildFragmentManager.isDestroyed()) {
            mChildFragmentManager.dispatchDestroy();
        }
        mHost = null;
        mParentFragment = null;
        mFragmentManager = null;
        mInLayoutContainer = null;
    }

    // State parts of this fragment keep across re-creation, by key.
    private final app.core.SavedStateRegistry savedStateRegistry = new app.core.SavedStateRegistry();

    public final app.core.SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }
}
