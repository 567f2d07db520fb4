/*
 * Bundles many unrelated one-argument callbacks into one class: invoke switches on label, casts
 * target and the argument to the types that branch expects, and runs it. An instance works as a
 * plain function value, or as a ButtonAction whose execute calls invoke with a null argument. The
 * branches tear down form listeners, paste digits into a number field, open the app's system
 * settings page, build kotlinx.serialization descriptors, show a feature info dialog, switch or
 * retry the VPN server, and apply animator updates.
 */
package app.core

import android.animation.ValueAnimator
import android.content.ClipboardManager
import android.content.Intent
import android.view.MenuItem
import android.view.Window
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatActivity

import com.caltarex.component.R
import com.caltarex.component.dialog.AboutDialogView
import com.caltarex.component.dialog.MaterialDialog
import com.caltarex.component.view.NumberInputView
import com.caltarex.component.view.ToolbarProgressView
import com.caltarex.feedback.FeedbackFragment
import com.caltarex.feedback.FeedbackSendingState
import com.caltarex.profile.auth.presentation.fragment.CreatePasswordFragment
import com.caltarex.profile.auth.presentation.fragment.LoginFragment
import com.caltarex.profile.auth.presentation.fragment.OAuthEmailRequestFragment
import com.caltarex.profile.auth.presentation.fragment.ProfilePasswordRecoveryFragment
import com.caltarex.profile.auth.presentation.fragment.SignUpFragment
import com.caltarex.vpn.VpnMainActivity
import com.caltarex.vpn.selectserver.SelectVpnServerFragment
import com.caltarex.vpn.settings.PrivacySettingsFragment
import com.caltarex.vpnclient.VpnClientState

import java.lang.ref.WeakReference

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

import app.core.MiscHelpers
import app.core.DiskLruCache
import app.core.CertificateChainCleaner
import app.core.KeyedEntryLookup
import app.core.TripleSerializer
import app.core.LookupEntry

// Single-argument callback whose behaviour is selected by label.
@OptIn(InternalSerializationApi::class)
class CallbackDispatcher(
    val target: Any,
    val label: Int
) : (Any?) -> Any?, ButtonAction {

    // As a dialog button (kinds 4 and 16 confirm the profile screen's dialogs) it runs its branch.
    override fun execute() {
        // The argument is always null here, so a dispatcher used as a button needs a label whose
        // branch never reads obj, such as 4, 14, 16, 22 or 23.
        invoke(null)
    }

    /**
     * Each branch trusts its casts, so a target or argument of the wrong type throws
     * ClassCastException. Side-effect branches return Unit, 11 and 18 return a String, 6 returns
     * the predicate's Boolean and 3 returns what W returns. Any label not listed, negative ones
     * included, returns the Window's Context.
     */
    override fun invoke(obj: Any?): Any? = when (label) {
        0 -> {
            // Detaches the editor-action listener and the fragment's text watcher from the
            // password field, so the view stops calling back into the fragment.
            val binding = obj as CreatePasswordBinding
            val password = binding.inputPassword
            password.setOnEditorActionListener(null)
            val fragment = target as CreatePasswordFragment
            password.removeTextChangedListener(fragment.textWatcher)
            Unit
        }

        1 -> {
            (target as DiskLruCache).o = true
            Unit
        }

        2 -> {
            (target as FeedbackFragment).viewModel.sendingState.value = FeedbackSendingState.IDLE
            Unit
        }

        3 -> {
            // The result of j must be a LookupEntry; any other value, null included, throws before
            // W is reached.
            CertificateChainCleaner.W(((target as KeyedEntryLookup).j(obj) as LookupEntry).e)
        }

        4 -> {
            (target as DialogAction).perform()
            Unit
        }

        5 -> {
            val binding = obj as FragmentProfileLoginBinding
            val fragment = target as LoginFragment
            val emailField = binding.emailEditText
            emailField.removeTextChangedListener(fragment.emailWatcher)
            val passwordField = binding.passwordEditText
            passwordField.removeTextChangedListener(fragment.passwordWatcher)
            passwordField.setOnEditorActionListener(null)
            // Also empties the fragment's arguments bundle; the safe call skips this when the
            // fragment has no arguments.
            fragment.getArguments()?.clear()
            Unit
        }

        6 -> {
            val predicate = target as (String) -> Boolean
            // obj must be a non-null String, and the predicate's answer is returned as is.
            predicate(obj as String)
        }

        7 -> {
            val item = obj as MenuItem
            target as NumberInputView
            // Only the paste item is handled; any other menu item leaves the field untouched and
            // still returns Unit.
            if (item.itemId == R.id.paste) {
                val context = target.context
                var clipText: CharSequence? = null
                // Any failure while reading the clipboard is printed and treated as an empty clip.
                try {
                    val clipboardService = context.getSystemService("clipboard")
                    val primaryClip = (clipboardService as ClipboardManager).getPrimaryClip()
                    // Only the first clip item is read; getText is null for non-text items, and
                    // that case also ends in an empty string.
                    if (primaryClip != null && primaryClip.getItemCount() >= 1) {
                        clipText = primaryClip.getItemAt(0).getText()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Keeps only digits, so a clip of "a1-b2 3" becomes "123". Character.isDigit also
                // accepts non-ASCII digits. An empty or unreadable clip clears the field.
                var digitsOnly = ""
                if (clipText != null) {
                    val sb = StringBuilder()
                    for (char in clipText.toString()) {
                        if (Character.isDigit(char)) {
                            sb.append(char)
                        }
                    }
                    digitsOnly = sb.toString()
                }
                val binding = target.binding
                binding.numberInput.setText(digitsOnly)
                // Puts the cursor after the last pasted digit.
                binding.numberInput.setSelection(binding.numberInput.length())
            }
            Unit
        }

        8 -> {
            val binding = obj as FragmentOauthEmailRequestBinding
            val emailField = binding.emailEditText
            emailField.setOnEditorActionListener(null)
            val fragment = target as OAuthEmailRequestFragment
            emailField.removeTextChangedListener(fragment.emailTextWatcher)
            // Also drops the fragment's reference to the watcher it just removed.
            fragment.emailTextWatcher = null
            Unit
        }

        9 -> Unit

        10 -> {
            target as AppCompatActivity

            // Targets this app's page in the system app-details settings; for a package named
            // com.example the data is package:com.example. NEW_TASK starts it in its own task,
            // NO_HISTORY removes it from the stack once the user leaves, and EXCLUDE_FROM_RECENTS
            // keeps it out of the recents list.
            val intent = Intent().apply {
                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = android.net.Uri.parse("package:${target.packageName}")
                addCategory(android.content.Intent.CATEGORY_DEFAULT)
                addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(android.content.Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }
            target.startActivity(intent)
            Unit
        }

        11 -> {
            val index = obj as Int
            // Formats element index as "name: serialName"; an Int element named id gives "id:
            // kotlin.Int".
            val descriptor = target as SerialDescriptor
            "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
        }

        12 -> {
            val builder = obj as ClassSerialDescriptorBuilder
            // Lays out a polymorphic value as two elements, "type" as a String, then "value". For
            // base class Shape the value descriptor is named
            // kotlinx.serialization.Polymorphic<Shape> with CONTEXTUAL kind. An anonymous base
            // class has no simpleName and yields Polymorphic<null>.
            builder.element("type", String.serializer().descriptor)
            val targetClass = target as PolymorphicSerializer<*>
            val descriptorName = "kotlinx.serialization.Polymorphic<${targetClass.baseClass.simpleName}>"
            val valueDescriptor = buildSerialDescriptor(descriptorName, SerialKind.CONTEXTUAL)
            builder.element("value", valueDescriptor)
            Unit
        }

        13 -> {
            val feature = obj as VpnFeature
            target as PrivacySettingsFragment
            // A fragment that isn't attached has no context, so nothing is shown.
            target.getContext()?.let { context ->
                val titleText = appContext().getString(feature.titleRes).replace('\n', ' ')
                val contentText = appContext().getString(com.caltarex.resources.R.string.label_free_vpn_feature)
                val featuresText = appContext().getString(feature.descriptionRes)
                val buttonText = appContext().getString(com.caltarex.resources.R.string.button_dialog_got_it)
                val dialogData = AboutDialogData(feature.iconRes, titleText, contentText, featuresText, buttonText)
                val dialog = MaterialDialog(context, MaterialDialog.Style.DEFAULT)
                val aboutDialogView = AboutDialogView(context, null)
                aboutDialogView.setDialogData(dialogData)
                aboutDialogView.setOnButtonClickListener(DialogButtonClickListener(dialog, 0))

                val container = FrameLayout(context).apply {
                    addView(aboutDialogView)
                }
                // The FrameLayout gives the ScrollView its single child. Top padding is set to 0
                // and the other sides are kept; clipToPadding false lets content draw into the
                // padding area.
                val scrollView = ScrollView(context).apply {
                    addView(container)
                    setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                    clipToPadding = false
                }
                // The scroll view becomes the dialog's custom view, and bindLifecycle gets the
                // dialog and fragment before it is shown under the tag VpnFeatureDialog.
                dialog.builder.P.mView = scrollView
                MaterialDialog.bindLifecycle(dialog, target)
                dialog.show("VpnFeatureDialog")
            }
            Unit
        }

        14 -> {
            (target as ButtonAction).execute()
            Unit
        }

        15 -> {
            val binding = obj as FragmentProfilePasswordRecoveryBinding
            val passwordField = binding.emailEditText
            passwordField.setOnEditorActionListener(null)
            val fragment = target as ProfilePasswordRecoveryFragment
            passwordField.removeTextChangedListener(fragment.emailTextWatcher)
            fragment.emailTextWatcher = null
            Unit
        }

        16 -> {
            (target as DialogAction).perform()
            Unit
        }

        17 -> {
            val listItem = obj as ServerListItem
            target as SelectVpnServerFragment
            val activity = target.getActivity()
            // Runs only while the fragment's activity is an AppCompatActivity; when it is detached
            // or of another type, the tap does nothing.
            val appCompatActivity = if (activity is AppCompatActivity) activity else null
            if (appCompatActivity != null) {
                val viewModel = target.viewModelDelegate.value as SelectVpnServerViewModel
                val server = listItem.server
                val serverId = server.id
                val origin = viewModel.serverLogger
                // The chosen server id is logged to analytics before any VPN state changes.
                val event = OutputPrefixType(serverId, 26, false)
                origin.analytics.log(event, false)
                val vpnManager = VpnManagerProvider.vpnManager()
                vpnManager.prepare()
                val vpnController = vpnManager.serverController
                // Persists the chosen id, then resolves the server against the current server list
                // and publishes it as the selected server.
                vpnController.selectedServerStore.save(server.id)
                val updatedServer = vpnController.resolveServer(server, vpnController.servers.value)
                vpnController.selectedServer.value = updatedServer
                val clientState = vpnManager.clientState
                // Any state other than DISCONNECTED or DISCONNECTING reconnects with trigger
                // settingsChangeServer; otherwise only the selection changes. The WeakReference
                // lets the activity be collected even though the manager still points to it.
                if (clientState.value != VpnClientState.DISCONNECTED && clientState.value != VpnClientState.DISCONNECTING) {
                    vpnManager.activityReference = WeakReference(appCompatActivity)
                    vpnManager.connectionTrigger = ConnectionTrigger("settingsChangeServer")
                    vpnManager.reconnect(false)
                }
                MiscHelpers.a0(target).n()
            }
            Unit
        }

        18 -> {
            val index = obj as Int
            val descriptor = target as SerialDescriptor
            "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
        }

        19 -> {
            val binding = obj as FragmentProfileSignUpBinding
            val passwordField = binding.emailInput
            passwordField.setOnEditorActionListener(null)
            val fragment = target as SignUpFragment
            passwordField.removeTextChangedListener(fragment.textWatcher)
            fragment.textWatcher = null
            Unit
        }

        20 -> {
            // Expects a float animator such as ValueAnimator.ofFloat; any other type of animated
            // value throws. invalidate then schedules a redraw with the new progress.
            val animator = obj as ValueAnimator
            val animatedValue = animator.animatedValue
            val floatValue = animatedValue as Float
            target as ToolbarProgressView
            target.currentProgress = floatValue
            target.invalidate()
            Unit
        }

        21 -> {
            val builder = obj as ClassSerialDescriptorBuilder
            val serializer = target as TripleSerializer
            // The order first, second, third fixes indexes 0, 1 and 2, which encoders and decoders
            // use for the triple's parts.
            builder.element("first", serializer.a.descriptor)
            builder.element("second", serializer.b.descriptor)
            builder.element("third", serializer.c.descriptor)
            Unit
        }

        22 -> {
            (target as DialogClickHolder).listener.onClick()
            Unit
        }

        23 -> {
            target as VpnMainActivity
            val vpnManager = VpnManagerProvider.vpnManager()
            // A CONNECTED client gets reconnect(true); any other state starts a fresh connect from
            // this activity, tagged vpnErrorDialogRetry.
            if (vpnManager.clientState.value == VpnClientState.CONNECTED) {
                vpnManager.reconnect(true)
            } else {
                vpnManager.connect(target, "vpnErrorDialogRetry")
            }
            Unit
        }

        else -> {
            (target as Window).getContext()
        }
    }
}
