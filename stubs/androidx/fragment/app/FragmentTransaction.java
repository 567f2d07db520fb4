// Stand-in for androidx.fragment.app.FragmentTransaction (with the library's BackStackRecord):
// a set of add/replace/remove/show/hide operations run together, which can be put on the back
// stack and undone by popping it.
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Records add, replace, remove, hide and show steps in order, and commit hands executeOps to the
 * manager, which applies them, keeps the record on the back stack for a later popOps, and moves
 * each touched fragment to its state; unlike the library, this stub runs no animations or
 * transitions.
 */
public class FragmentTransaction {
    private static final int OP_ADD = 1;
    private static final int OP_REPLACE = 2;
    private static final int OP_REMOVE = 3;
    private static final int OP_HIDE = 4;
    private static final int OP_SHOW = 5;

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        // For a replace: the fragments it took out of the container, put back on pop.
        final ArrayList<Fragment> replaced = new ArrayList<>();

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    private final FragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();
    private final ArrayList<Runnable> commitRunnables = new ArrayList<>();
    private Fragment primaryNav;
    private boolean primaryNavSet;
    private boolean addToBackStack;
    private boolean committed;
    String mName;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * The library throws when the fragment class is anonymous, not public, or a non-static member
     * class; this stub accepts any fragment class.
     */
    private void doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != manager) {
            throw new IllegalStateException("Cannot add Fragment attached to a different FragmentManager. Fragment "
                    + fragment + " is already attached to a FragmentManager.");
        }
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            if (containerViewId == android.view.View.NO_ID) {
                throw new IllegalArgumentException("Can't add fragment " + fragment + " with tag " + tag + " to container view with no id");
            }
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment);
            }
            fragment.mContainerId = containerViewId;
            fragment.mFragmentId = containerViewId;
        }
        ops.add(new Op(cmd, fragment));
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        doAddOp(0, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    /**
     * The library's remove, hide and show throw when the fragment is attached to another
     * FragmentManager; this stub records the step without that check.
     */
    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment));
        return this;
    }

    /**
     * Like remove, this skips the library's check for a fragment attached to another
     * FragmentManager.
     */
    public FragmentTransaction setPrimaryNavigationFragment(Fragment fragment) {
        primaryNav = fragment;
        primaryNavSet = true;
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        // Operations here always run in order, which is what reordering would keep visible.
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        mName = name;
        return this;
    }

    /**
     * Always true in this stub; the library returns false once runOnCommit or
     * disallowAddToBackStack has been called.
     */
    public boolean isAddToBackStackAllowed() {
        return true;
    }

    public boolean isEmpty() {
        return ops.isEmpty();
    }

    /**
     * In the library this also forbids the back stack, so combining it with addToBackStack throws;
     * this stub accepts both.
     */
    public FragmentTransaction runOnCommit(Runnable runnable) {
        commitRunnables.add(runnable);
        return this;
    }

    public int commit() {
        return commitInternal(false);
    }

    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    private int commitInternal(boolean allowStateLoss) {
        markCommitted();
        manager.enqueue(this::executeOps, allowStateLoss);
        return addToBackStack ? manager.getBackStackEntryCount() : -1;
    }

    public void commitNow() {
        commitNowInternal(false);
    }

    public void commitNowAllowingStateLoss() {
        commitNowInternal(true);
    }

    private void commitNowInternal(boolean allowStateLoss) {
        if (addToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        if (!allowStateLoss && manager.isStateSaved()) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        markCommitted();
        manager.execSingleAction(this);
    }

    private void markCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }

    /** Runs the operations, then brings every fragment they touched to its new state. */
    void executeOps() {
        ArrayList<Fragment> touched = new ArrayList<>();
        for (Op op : ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    manager.addFragment(fragment);
                    break;
                case OP_REPLACE:
                    for (Fragment old : new ArrayList<>(manager.mAdded)) {
                        if (old.mContainerId == fragment.mContainerId && old != fragment) {
                            op.replaced.add(old);
                            manager.removeFragment(old);
                            touched.add(old);
                        }
                    }
                    manager.addFragment(fragment);
                    break;
                case OP_REMOVE:
                    manager.removeFragment(fragment);
                    break;
                case OP_HIDE:
                    manager.showFragment(fragment, true);
                    break;
                case OP_SHOW:
                    manager.showFragment(fragment, false);
                    break;
                default:
                    break;
            }
            touched.add(fragment);
        }
        if (addToBackStack) {
            bumpBackStackNesting(1);
            manager.addBackStackRecord(this);
        }
        if (primaryNavSet) {
            manager.setPrimaryNavigationFragment(primaryNav);
        }
        // Removed fragments go first, so a container holds one view at a time.
        for (Fragment fragment : touched) {
            if (!fragment.mAdded) {
                manager.moveToExpectedState(fragment);
            }
        }
        for (Fragment fragment : touched) {
            if (fragment.mAdded) {
                manager.moveToExpectedState(fragment);
            }
        }
        for (Runnable runnable : commitRunnables) {
            runnable.run();
        }
    }

    /** Undoes the operations, newest first, as popping this record off the back stack does. */
    void popOps() {
        bumpBackStackNesting(-1);
        ArrayList<Fragment> touched = new ArrayList<>();
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    manager.removeFragment(fragment);
                    break;
                case OP_REPLACE:
                    manager.removeFragment(fragment);
                    for (Fragment old : op.replaced) {
                        manager.addFragment(old);
                        touched.add(old);
                    }
                    break;
                case OP_REMOVE:
                    manager.addFragment(fragment);
                    break;
                case OP_HIDE:
                    manager.showFragment(fragment, false);
                    break;
                case OP_SHOW:
                    manager.showFragment(fragment, true);
                    break;
                default:
                    break;
            }
            touched.add(fragment);
        }
        if (primaryNavSet && manager.getPrimaryNavigationFragment() == primaryNav) {
            manager.setPrimaryNavigationFragment(null);
        }
        for (Fragment fragment : touched) {
            if (!fragment.mAdded) {
                manager.moveToExpectedState(fragment);
            }
        }
        for (Fragment fragment : touched) {
            if (fragment.mAdded) {
                manager.moveToExpectedState(fragment);
            }
        }
    }

    private void bumpBackStackNesting(int amount) {
        for (Op op : ops) {
            op.fragment.mBackStackNesting += amount;
            for (Fragment old : op.replaced) {
                old.mBackStackNesting += amount;
            }
        }
    }
}
