/*
 * Wraps a Material alert dialog builder: the setters write title, message and button text into the
 * builder's parameters and keep listeners on this object, while show() creates the AlertDialog
 * once, attaches show, dismiss and cancel listeners that point back here, and displays it. All
 * configuration has to happen before the first show(), because the created dialog is reused and
 * later builder changes do not reach it. show() and dismiss() print exceptions instead of passing
 * them on. The lifecycle helpers register an observer that links the dialog to a LifecycleHost.
 */
package com.caltarex.component.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertController$AlertParams;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.LinkedHashSet;

import app.core.AnimationUtils;
import app.core.ButtonAction;
import app.core.CommonUtils;
import app.core.DialogButtonClickListener;
import app.core.DialogCancelListener;
import app.core.DialogDismissListener;
import app.core.DialogLifecycleObserver;
import app.core.DialogListener;
import app.core.DialogShowListener;
import app.core.EnumEntryList;
import app.core.LifecycleHost;
import app.core.LifecycleState;
import app.core.MessageListener;
import app.core.ViewUtils;

public final class MaterialDialog {
   public final Context context;
   /**
    * Listener passed to setMessage$default; null when none was given or its mask bit was set.
    */
   public DialogListener messageListener;
   public AlertDialog dialog;
   public final MaterialAlertDialogBuilder builder;
   /**
    * LinkedHashSet ignores duplicate callbacks and keeps insertion order.
    */
   public final LinkedHashSet showCallbacks;
   public final LinkedHashSet dismissCallbacks;
   public final LinkedHashSet cancelCallbacks;
   /**
    * Stored here rather than on the builder; the builder holds a DialogButtonClickListener that
    * gets this dialog and a button index instead.
    */
   public DialogListener positiveListener;
   public DialogListener negativeListener;

   public MaterialDialog(Context context, MaterialDialog.Style style) {
      CommonUtils.checkNotNullParameter(context, "context");
      CommonUtils.checkNotNullParameter(style, "style");
      this.context = context;
      // The style's theme resource overrides the builder's theme, so the chosen Style decides how
      // the dialog is themed.
      this.builder = new MaterialAlertDialogBuilder(this.context, style.getOverrideThemeResId$dialog_release());
      this.showCallbacks = new LinkedHashSet();
      this.dismissCallbacks = new LinkedHashSet();
      this.cancelCallbacks = new LinkedHashSet();
   }

   public static void observeLifecycle$default(MaterialDialog dialog, LifecycleHost owner) {
      // The observer is always created with RESUMED; no other state can be passed through this
      // method.
      LifecycleState state = LifecycleState.RESUMED;
      CommonUtils.checkNotNullParameter(owner, "owner");
      owner.getLifecycle().addObserver(new DialogLifecycleObserver(state, dialog));
   }

   // Bits of the mask select the default (null) value for the matching argument
   public static void setMessage$default(MaterialDialog dialog, Integer messageResId, CharSequence message, MessageListener listener, int mask) {
      if((mask & 1) != 0) {
         messageResId = null;
      }

      if((mask & 2) != 0) {
         message = null;
      }

      if((mask & 4) != 0) {
         listener = null;
      }

      // At least one source is required; when both are given, the resource ID wins, as the ternary
      // below shows.
      if(messageResId == null && message == null) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      CharSequence resolvedMessage = messageResId != null ? dialog.context.getString(messageResId.intValue()) : message;
      dialog.messageListener = listener;
      // Written straight into the builder's AlertParams, so it applies only to a dialog created
      // after this call.
      dialog.builder.P.mMessage = resolvedMessage;
   }

   public static void setNegativeButton$default(MaterialDialog dialog, Integer textResId, ButtonAction listener, int mask) {
      // Only bit 4 is honoured here; textResId must be non-null because it is unboxed to an int
      // below.
      if((mask & 4) != 0) {
         listener = null;
      }

      dialog.negativeListener = listener;
      int textRes = textResId;
      // The second argument tells the shared click listener which button was pressed: 0 here, 1
      // for the positive button.
      DialogButtonClickListener clickListener = new DialogButtonClickListener(dialog, 0);
      AlertController$AlertParams params = dialog.builder.P;
      // The text is resolved through the builder's own context, not through this.context.
      params.mNegativeButtonText = params.mContext.getText(textRes);
      params.mNegativeButtonListener = clickListener;
   }

   public static void setPositiveButton$default(MaterialDialog dialog, Integer textResId, DialogListener listener, int mask) {
      if((mask & 4) != 0) {
         listener = null;
      }

      dialog.positiveListener = listener;
      int textRes = textResId;
      DialogButtonClickListener clickListener = new DialogButtonClickListener(dialog, 1);
      AlertController$AlertParams params = dialog.builder.P;
      params.mPositiveButtonText = params.mContext.getText(textRes);
      params.mPositiveButtonListener = clickListener;
   }

   public static void setTitle$default(MaterialDialog dialog, Integer titleResId, String title, int mask) {
      if((mask & 1) != 0) {
         titleResId = null;
      }

      if((mask & 2) != 0) {
         title = null;
      }

      // Same rule as for the message; for example, title(int) passes mask 2, which clears the
      // string so only the resource ID remains.
      if(titleResId == null && title == null) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      String resolvedTitle = titleResId != null ? dialog.context.getString(titleResId.intValue()) : title;
      dialog.builder.P.mTitle = resolvedTitle;
   }

   public final void dismiss() {
      Dialog currentDialog = (Dialog)this.dialog;
      // Does nothing before show() has created the dialog; an exception from the platform dismiss
      // is printed and not rethrown.
      if(currentDialog != null) {
         try {
            currentDialog.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public final void show(String tag) {
      // Runs outside the try block, so anything it throws reaches the caller, unlike the steps
      // below.
      AnimationUtils.checkThread();

      try {
         ViewUtils.handleTag(tag);
         // The dialog is built only on the first call and reused afterwards.
         if(this.dialog == null) {
            AlertDialog createdDialog = this.builder.create();
            // Listeners go on the created dialog, not the builder, and each is given this wrapper
            // so its callbacks can reach the stored state.
            createdDialog.setOnShowListener(new DialogShowListener(this, createdDialog));
            createdDialog.setOnDismissListener(new DialogDismissListener(this, 1));
            createdDialog.setOnCancelListener(new DialogCancelListener(this));
            this.dialog = createdDialog;
         }

         Dialog currentDialog = (Dialog)this.dialog;
         CommonUtils.checkNotNull((Object)currentDialog);
         currentDialog.show();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // The names other screens tie a dialog to their lifecycle by; both dismiss it below RESUMED.
   public static void observeLifecycle(MaterialDialog dialog, LifecycleHost owner) {
      observeLifecycle$default(dialog, owner);
   }

   public static void bindLifecycle(MaterialDialog dialog, LifecycleHost owner) {
      observeLifecycle$default(dialog, owner);
   }

   // Kotlin-style builders: title, message and buttons by string resource.
   public final void title(int titleResId) {
      setTitle$default(this, titleResId, null, 2);
   }

   public final void message(int messageResId) {
      // Mask 6 sets bits 2 and 4, clearing the string message and the listener and leaving only
      // the resource ID.
      setMessage$default(this, messageResId, null, null, 6);
   }

   public final void negativeButton(int textResId) {
      // Mask 4 clears the listener, so negativeListener ends up null.
      setNegativeButton$default(this, textResId, null, 4);
   }

   public final void negativeButton(int textResId, kotlin.jvm.functions.Function0 onClick) {
      // Adapts the Kotlin function to ButtonAction; mask 0 keeps it as the listener.
      setNegativeButton$default(this, textResId, new ButtonAction() {
         @Override
         public void execute() {
            onClick.invoke();
         }
      }, 0);
   }

   public final void positiveButton(int textResId) {
      setPositiveButton$default(this, textResId, null, 4);
   }

   public enum Style {
      /**
       * Each constant carries a theme resource that the constructor passes to
       * MaterialAlertDialogBuilder.
       */
      DEFAULT(com.caltarex.component.R.style.Component_Aloha_Dialog),
      ACCENT(com.caltarex.component.R.style.Component_Aloha_Dialog_PositiveAccent),
      ACCENT_POSITIVE_NEGATIVE(com.caltarex.component.R.style.Component_Aloha_Dialog_PositiveNegativeAccent),
      DESTRUCTIVE(com.caltarex.component.R.style.Component_Aloha_Dialog_PositiveDestructive),
      IMPORTANT(com.caltarex.component.R.style.Component_Aloha_Dialog_PositiveAccent_NegativeDestructive);

      /**
       * Built once from values(), in declaration order, and returned by getEntries.
       */
      private static final EnumEntryList $ENTRIES = AnimationUtils.entriesOf(values());
      private final int overrideThemeResId;

      Style(int overrideThemeResId) {
         this.overrideThemeResId = overrideThemeResId;
      }

      public static EnumEntryList getEntries() {
         return $ENTRIES;
      }

      public final int getOverrideThemeResId$dialog_release() {
         return this.overrideThemeResId;
      }
   }
}
