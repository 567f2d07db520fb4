/*
 * Adapts two EnterBackupCodeFragment callbacks into Transformer objects that a flow collector can
 * invoke, with type choosing which one. Type 0 receives cool-down states and switches the fragment
 * between its lock screen and its input content. Any other type receives snackbar items and drives
 * the host activity's snackbar manager: it dismisses the current snackbar, replaces its data, or
 * slides a new one in, and then re-arms the auto-hide job. equals, hashCode and
 * getFunctionDelegate expose the wrapped fragment method, so two binders for the same method
 * compare equal.
 */
package app.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.caltarex.component.snackbar.RichSnackbarView;
import com.caltarex.component.view.ZeroScreenView;
import com.caltarex.profile.auth.twofactor.presentation.login.EnterBackupCodeFragment;
import com.caltarex.resources.R;
import com.caltarex.snackbarmanager.RichSnackbarPriority;
import com.caltarex.vpn.VpnMainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.Job;

public final class BackupCodeFragmentBinder implements Transformer, FunctionAdapter {
    /**
     * 0 binds applyCoolDownLockState; every other value binds setSnackbarItem.
     */
    public final int type;
    public final EnterBackupCodeFragment fragment;

    public BackupCodeFragmentBinder(EnterBackupCodeFragment enterBackupCodeFragment, int i) {
        this.type = i;
        this.fragment = enterBackupCodeFragment;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (this.type) {
            case 0:
                return new AdaptedFunctionReference(2, this.fragment, EnterBackupCodeFragment.class, "applyCoolDownLockState", "applyCoolDownLockState(Lcom/caltarex/core/util/antibruteforce/AntiBruteForceManager$CoolDownState;)V", 4);
            default:
                return new AdaptedFunctionReference(2, this.fragment, EnterBackupCodeFragment.class, "setSnackbarItem", "setSnackbarItem(Lcom/caltarex/profile/auth/twofactor/presentation/login/LoginScreenSnackbar;)V", 4);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                // Both branches compare the same way: equal when the other object is also a
                // Transformer and FunctionAdapter whose delegate matches this one.
                return (obj instanceof Transformer) && (obj instanceof FunctionAdapter) && CoreUtils.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                return (obj instanceof Transformer) && (obj instanceof FunctionAdapter) && CoreUtils.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                // Hashes the function delegate, so the result agrees with equals.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }

    @Override
    public final Object transform(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                CoolDownState coolDownState = (CoolDownState) obj;
                CallbackMarker2[] properties = EnterBackupCodeFragment.delegatedProperties;
                EnterBackupCodeFragment enterBackupCodeFragment = this.fragment;
                // 0 and 8 are View.VISIBLE and View.GONE. A locked state shows the zero screen and
                // hides the content, and an unlocked state does the reverse.
                enterBackupCodeFragment.getBinding().zeroScreenView.setVisibility(coolDownState.isLocked ? 0 : 8);
                enterBackupCodeFragment.getBinding().contentContainer.setVisibility(coolDownState.isLocked ? 8 : 0);
                // Only a locked state carries a timeout. It also hides the keyboard and puts that
                // timeout into the too-many-attempts message.
                if (coolDownState instanceof LockedCoolDownState) {
                    FragmentActivity activity = enterBackupCodeFragment.getActivity();
                    if (activity != null) {
                        AppUtils.hideKeyboard(activity);
                    }
                    ZeroScreenView zeroScreenView = enterBackupCodeFragment.getBinding().zeroScreenView;
                    String string = enterBackupCodeFragment.getString(R.string.login_error_message_too_many_attempts, Integer.valueOf(((LockedCoolDownState) coolDownState).timeout));
                    zeroScreenView.setDescription(string);
                    break;
                }
                break;
            default:
                LoginScreenSnackbar snackbarItem = (LoginScreenSnackbar) obj;
                CallbackMarker2[] properties2 = EnterBackupCodeFragment.delegatedProperties;
                FragmentActivity activity2 = this.fragment.getActivity();
                // Does nothing when the activity is missing or is not a SnackbarHost. The cast to
                // VpnMainActivity below assumes every SnackbarHost here is that activity.
                SnackbarHost snackbarHost = activity2 instanceof SnackbarHost ? (SnackbarHost) activity2 : null;
                if (snackbarHost != null) {
                    // A null item means there is nothing to show, so the current snackbar is
                    // dismissed.
                    if (snackbarItem == null) {
                        SnackbarManager snackbarManager = ((VpnMainActivity) snackbarHost).snackbarPresenter;
                        if (snackbarManager != null) {
                            snackbarManager.dismiss(true);
                        }
                    } else {
                        PremiumScreenDisplayedEvent premiumScreenDisplayedEvent = new PremiumScreenDisplayedEvent(snackbarItem);
                        SnackbarManager snackbarManager = ((VpnMainActivity) snackbarHost).snackbarPresenter;
                        if (snackbarManager != null) {
                            PremiumScreenDisplayedEvent premiumScreenDisplayedEvent2 = (PremiumScreenDisplayedEvent) snackbarManager.currentItem;
                            // The shown item's entryPoint serves as its priority. With nothing
                            // shown, the bar is LOW, so any new item at least LOW may replace it.
                            RichSnackbarPriority richSnackbarPriority = premiumScreenDisplayedEvent2 != null ? (RichSnackbarPriority) premiumScreenDisplayedEvent2.entryPoint : null;
                            if (richSnackbarPriority == null) {
                                richSnackbarPriority = RichSnackbarPriority.LOW;
                            }
                            KClass itemClass = KClassLookup.classOf(PremiumScreenDisplayedEvent.class);
                            RichSnackbarView shownView;
                            // True only when an item is shown and its view exists with
                            // isDismissing set. In that case the shown view just receives the new
                            // data.
                            boolean isUpdatingShownView = ((PremiumScreenDisplayedEvent) snackbarManager.currentItem) != null && CoreUtils.areEqual(itemClass, KClassLookup.classOf(PremiumScreenDisplayedEvent.class)) && (shownView = (RichSnackbarView) snackbarManager.currentView) != null && shownView.isDismissing;
                            SnackbarData snackbarData = (SnackbarData) premiumScreenDisplayedEvent.offer;
                            if (isUpdatingShownView) {
                                RichSnackbarView richSnackbarView = (RichSnackbarView) snackbarManager.currentView;
                                if (richSnackbarView != null) {
                                    richSnackbarView.setData(snackbarData);
                                }
                            } else {
                                RichSnackbarPriority richSnackbarPriority2 = (RichSnackbarPriority) premiumScreenDisplayedEvent.entryPoint;
                                // A new item below the shown item's priority exits the switch
                                // here. currentItem and the hide job then stay as they were.
                                if (!richSnackbarPriority2.isAtLeast(richSnackbarPriority)) {
                                    break;
                                } else {
                                    // Clears the previous snackbar before the new view is created
                                    // and added to the container.
                                    snackbarManager.dismiss(false);
                                    FrameLayout frameLayout = snackbarManager.container;
                                    Context context = frameLayout.getContext();
                                    RichSnackbarView richSnackbarView2 = (RichSnackbarView) ((RichSnackbarFactory) snackbarManager.viewFactory).create(context, snackbarData);
                                    frameLayout.addView(richSnackbarView2);
                                    // Registers a listener on the new view that holds the manager,
                                    // so the manager can follow the view's later events.
                                    CallbackAction callbackAction = new CallbackAction(7, snackbarManager, richSnackbarView2);
                                    richSnackbarView2.listeners.add(callbackAction);
                                    // Slide-in: the view starts transparent, shifted 400dp to the
                                    // right, and animates to full opacity at offset 0 over 400 ms.
                                    if (!richSnackbarView2.isDismissing) {
                                        richSnackbarView2.isDismissing = true;
                                        richSnackbarView2.setAlpha(0.0f);
                                        richSnackbarView2.setTranslationX(CoreUtils.dpToPx(400));
                                        richSnackbarView2.setVisibility(0);
                                        richSnackbarView2.animate().setDuration(400L).alpha(1.0f).translationX(0.0f).setInterpolator(richSnackbarView2.decelerateInterpolator).setListener(null).start();
                                    }
                                    // Runs the item's shown callback once the view is attached,
                                    // then records it as the current view.
                                    snackbarData.onShown.invoke();
                                    snackbarManager.currentView = richSnackbarView2;
                                }
                            }
                            // Whether the view was updated or replaced, the new item becomes
                            // current and any pending hide job is cancelled.
                            snackbarManager.currentItem = premiumScreenDisplayedEvent;
                            Job hideJob = (Job) snackbarManager.hideJob;
                            if (hideJob != null) {
                                hideJob.cancel(null);
                            }
                            snackbarManager.hideJob = null;
                            // Schedules an auto-hide only when sessionsCount is positive.
                            // Otherwise the snackbar stays until something dismisses it.
                            if (premiumScreenDisplayedEvent.sessionsCount > 0) {
                                snackbarManager.hideJob = ThemeUtils.launch(snackbarManager, null, null, new AutoHideTask(premiumScreenDisplayedEvent, snackbarManager, null), 3);
                            }
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
