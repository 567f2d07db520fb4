package app.core;

import android.graphics.Rect;
import android.view.View;

import com.caltarex.profile.navigation.AuthorizedProfileAction;
import com.caltarex.vpn.R;
import com.caltarex.vpn.profile.ProfileSettingsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Runs the action the profile settings screen was opened with, once its view shows: opens the
 * two-factor wizard, highlights or clicks a setting, scrolls to the settings, or warns that
 * two-factor authentication is off. It runs in the view's scope, so a closed screen runs nothing.
 */
public final class AuthorizedActionTask extends SuspendLambda implements Function2 {
    // Lets the screen lay out and show before the action, so a highlighted setting is seen.
    private static final long SHOW_DELAY_MILLIS = 300L;
    /**
     * How long the setting stays pressed before it is released.
     */
    private static final long HIGHLIGHT_MILLIS = 700L;

    public final AuthorizedProfileAction action;
    public final ProfileSettingsFragment fragment;
    /**
     * Kept across the suspension so the resume at label 2 releases the same view.
     */
    public View highlighted;
    /**
     * Resume point: 0 before the first delay, 1 after it, 2 after the highlight delay.
     */
    public int label;

    public AuthorizedActionTask(AuthorizedProfileAction action, ProfileSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AuthorizedActionTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AuthorizedActionTask(this.action, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // Rethrows a failure passed in, such as cancellation, instead of running on.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(SHOW_DELAY_MILLIS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // After the show delay, control falls through to run the action.
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                // Resumed after the highlight delay: release the press and finish.
                this.highlighted.setPressed(false);
                return Unit.INSTANCE;
            default:
                // Any other label means the task was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Marked first: a view recreated later (rotation) must not run the action again.
        this.fragment.authorizedActionHandled = true;
        AuthorizedProfileAction action = this.action;
        if (action instanceof AuthorizedProfileAction.Enable2FA) {
            // Making the secret needs the password: the setup confirms it first where the
            // two-factor offer would.
            boolean confirmPassword = Profile2FAPromoViewModel.asksPasswordFirst();
            CoroutineLaunchersKt.findNavController(this.fragment).navigate(confirmPassword ? R.id.nav_graph_enable_2fa_with_confirmation : R.id.nav_graph_enable_2fa);
        } else if (action instanceof AuthorizedProfileAction.HighlightSetting) {
            View setting = findSetting(((AuthorizedProfileAction.HighlightSetting) action).settingViewId);
            if (setting != null) {
                showOnScreen(setting);
                // Pressed for a moment: the setting flashes the way a touch shows it.
                setting.setPressed(true);
                this.highlighted = setting;
                this.label = 2;
                if (DelayKt.delay(HIGHLIGHT_MILLIS, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // Reached only when the delay finished without suspending.
                setting.setPressed(false);
            }
        } else if (action instanceof AuthorizedProfileAction.PerformSettingClick) {
            View setting = findSetting(((AuthorizedProfileAction.PerformSettingClick) action).settingViewId);
            if (setting != null) {
                showOnScreen(setting);
                setting.performClick();
            }
        } else if (action instanceof AuthorizedProfileAction.ScrollToSyncSettings) {
            showOnScreen(this.fragment.getBinding().contentContainer);
        } else if (action instanceof AuthorizedProfileAction.ShowDisabled2FAWarning) {
            // ProfileRequest kind 5 shows the warning; its result becomes this task's result.
            return new ProfileRequest(this.fragment, 5).transform(ProfileEvent.INSTANCE, this);
        }
        return Unit.INSTANCE;
    }

    private View findSetting(int viewId) {
        View root = this.fragment.getView();
        // Null when the view is gone or lacks the id; the action is then skipped.
        return root == null ? null : root.findViewById(viewId);
    }

    // Asks the scrolling parents to bring the whole view into sight.
    private static void showOnScreen(View view) {
        // immediate is false, so the scrolling parents may animate rather than jump.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
    }
}
