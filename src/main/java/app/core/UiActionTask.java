/*
 * Runs one of nine actions chosen by caseId, using a target and an argument captured at
 * construction. compute casts both objects to the types that branch expects and returns Unit,
 * except the two serialization branches, which return what they build. The branches fade the edges
 * of an overflowing button label, open the VPN subscription screen, build an enum descriptor or a
 * JSON alternative-name map, submit the login or sign-up form, launch a suspend block, open a
 * premium dialog, and remove a snackbar. Passing objects of the wrong type for a caseId throws
 * ClassCastException.
 */
package app.core;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.caltarex.component.button.ActionButton;
import com.caltarex.component.snackbar.RichSnackbarView;
import com.caltarex.profile.auth.presentation.fragment.LoginFragment;
import com.caltarex.profile.auth.presentation.fragment.SignUpFragment;
import com.caltarex.profile.navigation.ProfileEntryPoint;
import com.caltarex.purchases.core.data.PremiumEntryPoint;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;

public final class UiActionTask implements Computation {
    /**
     * Values 0 to 7 select their own branch. Any other value runs the sign-up branch.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;

    public UiActionTask(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object compute() {
        switch (caseId) {
            case 0: {
                final ActionButtonBinding actionButtonBinding =
                        (ActionButtonBinding) target;
                final AppCompatTextView buttonText = actionButtonBinding.buttonText;
                AppCompatTextView textView = actionButtonBinding.buttonText;
                String obj = textView.getText().toString();
                // The label overflows when its measured text is wider than the view. For example,
                // 220 px of text in a 200 px view turns fading on.
                boolean textOverflows = ResourcesCache.measureTextWidth(buttonText, obj) >
                        textView.getWidth();
                ActionButton actionButton = (ActionButton) argument;
                if (textOverflows) {
                    boolean isRtlLayout = HapticFeedback.isRtlLayout(actionButton);
                    FadingEdgeLayout fadingEdgeLayout = actionButton.binding.fadingEdgeLayout;
                    // Only the trailing side fades: the right edge in left-to-right layouts and
                    // the left edge in right-to-left ones, each 16 dp wide.
                    fadingEdgeLayout.setFadeEdges(false, isRtlLayout, false, !isRtlLayout);
                    fadingEdgeLayout.setFadeSizes(0, Intrinsics.dpToPx(16),
                            0, Intrinsics.dpToPx(16));
                }
                else {
                    ActionButtonBinding binding = actionButton.binding;
                    FadingEdgeLayout fadingEdgeLayout1 = binding.fadingEdgeLayout;
                    // When the text fits, all four edges stop fading, which clears any earlier
                    // fade.
                    fadingEdgeLayout1.setFadeEdges(false, false, false, false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                VpnPremiumAuthenticationViewModel viewModel =
                        (VpnPremiumAuthenticationViewModel) target;
                VpnPremiumAuthenticationState partialState = viewModel.state;
                // The analytics event is sent before any navigation happens.
                final SkuDetailsUiStateDto extra = new SkuDetailsUiStateDto(22);
                ((Analytics) partialState.analytics).sendEvents(extra, false);
                NavController navController = (NavController) argument;
                navController.n();
                ProfileEntryPoint entryPoint = ProfileEntryPoint.VPN_APP_BUY_SUBSCRIPTION_SCREEN;
                // Opens the VPN buy-subscription entry point and passes along the view model's
                // event tracker.
                ProfileNavigation.navigate(viewModel.eventTracker, navController, entryPoint);
                return Unit.INSTANCE;
            }
            case 2: {
                EnumValuesHolder enumValuesHolder = (EnumValuesHolder) target;
                Enum[] values = enumValuesHolder.values;
                int length = values.length;
                String serialName = (String) argument;
                // The serial name comes from the argument. The descriptor gets one element per
                // enum constant, named by name() in declaration order, each added with false.
                GeneratedSerialDescriptor descriptor = new EnumSerialDescriptor(serialName, length);
                for (Enum value : values) {
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;
            }
            case 3: {
                // Maps each alternative JSON name to its element index, plus the lower-cased
                // element names when that applies. LinkedHashMap keeps the order of insertion.
                LinkedHashMap map = new LinkedHashMap<>();
                JsonFormat json = (JsonFormat) argument;
                boolean decodeCaseInsensitive = json.configuration.decodeEnumsCaseInsensitive;
                SerialDescriptor descriptor = (SerialDescriptor) target;
                // Enum names are stored in lower case when case-insensitive decoding is on.
                boolean lowerCaseNames =
                        decodeCaseInsensitive && Intrinsics.areEqual(descriptor.c(), SerialKinds.ENUM);
                JsonNameHelpers.checkNamingStrategy(descriptor, json);
                int elementCount = descriptor.e();
                for (int index = 0; index < elementCount; index++) {
                    Iterable annotations = descriptor.j(index);
                    ArrayList list = new ArrayList<>();
                    for (Object annotation : annotations) {
                        // Only JsonNames annotations are kept. An element with zero or several of
                        // them registers no alternative names.
                        if (annotation instanceof JsonNames) {
                            list.add(annotation);
                        }
                    }
                    JsonNames jsonNames = (JsonNames) (list.size() == 1 ? list.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                if (lowerCaseNames) {
                                    // Locale.ROOT keeps case conversion independent of the device
                                    // language, so "Active" is always stored as "active".
                                    name = name.toLowerCase(Locale.ROOT);
                                }
                                JsonNameHelpers.putName(map, descriptor, name, index);
                            }
                        }
                    }
                    String elementName;
                    if (lowerCaseNames) {
                        elementName = descriptor.f(index).toLowerCase(Locale.ROOT);
                    } else {
                        // Without lower-casing, an element's own name is not added to the map;
                        // only its alternative names are.
                        elementName = null;
                    }
                    if (elementName != null) {
                        JsonNameHelpers.putName(map, descriptor, elementName, index);
                    }
                }
                // An empty result returns the shared EmptyMap.INSTANCE instead of the new
                // LinkedHashMap.
                return map.isEmpty() ? EmptyMap.INSTANCE : map;
            }
            case 4: {
                FragmentActivity requireActivity = ((LoginFragment) target).requireActivity();
                // Hides the keyboard first, then triggers the login button's click handler in
                // code.
                AppUtils.hideKeyboard(requireActivity);
                ((LoginBinding) argument).loginButton.callOnClick();
                return Unit.INSTANCE;
            }
            case 5: {
                SuspendBlock block = (SuspendBlock) argument;
                SuspendFunction function = new SuspendFunction(block, null);
                // Wraps the argument block in a SuspendFunction and launches it from the target
                // through CoreUtils.launch, with 3 as the last argument.
                CoreUtils.launch(
                        (SuspendBlockLambda) target,
                        null,
                        null,
                        function,
                        3
                );
                return Unit.INSTANCE;
            }
            case 6: {
                LoginSuccessHandler loginSuccessHandler = (LoginSuccessHandler) target;
                FragmentActivity activity = (FragmentActivity) argument;
                // A null activity skips the launch and still returns Unit.
                if (activity != null) {
                    ((PremiumScreenLauncher) loginSuccessHandler.premiumLauncher).launch(
                            activity,
                            PremiumEntryPoint.VpnBasicProfileDialog.INSTANCE
                    );
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SnackbarSlot snackbarSlot = (SnackbarSlot) target;
                FrameLayout frameLayout = (FrameLayout) snackbarSlot.container;
                RichSnackbarView richSnackbarView = (RichSnackbarView) argument;
                // The view is always removed from the container, even when it is not the slot's
                // current snackbar.
                frameLayout.removeView(richSnackbarView);
                SnackbarSlotScope snackbarSlotScope = (SnackbarSlotScope) snackbarSlot.currentEvent;
                // The slot is cleared only when the removed view's data equals the current event's
                // data. In that case the event is reset, the listener's callback is detached, the
                // listener is dropped and the view is reset; otherwise the slot is left as it was.
                if (Intrinsics.areEqual(snackbarSlotScope != null ? (SnackbarData) snackbarSlotScope.arg1 : null, richSnackbarView.getData())) {
                    snackbarSlot.currentEvent = null;
                    ConnectivityListener connectivityListener = (ConnectivityListener) snackbarSlot.listener;
                    if (connectivityListener != null) {
                        connectivityListener.setCallback(null);
                    }
                    snackbarSlot.listener = null;
                    richSnackbarView.reset();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Does the same as case 4, but for the sign-up form and its button.
                SignUpFragment signUpFragment = (SignUpFragment) target;
                FragmentActivity requireActivity2 = signUpFragment.requireActivity();
                AppUtils.hideKeyboard(requireActivity2);
                ((SignUpBinding) argument).signUpButton.callOnClick();
                return Unit.INSTANCE;
            }
        }
    }
}
