package com.caltarex.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.core.LifecycleEvent;
import app.core.StateChangeObserver;

/**
 * Builds and shows a message dialog in the form the profile screens call (MaterialDialog's builder
 * functions with their default-argument masks): a title, a message, up to two buttons, tied to a
 * screen so it closes with the screen's view.
 */
public final class DialogBuilder {
    public final Context context;
    public final MaterialDialog.Style style;
    public final AlertDialog.Builder builder;
    public Fragment owner;
    public AlertDialog dialog;

    public DialogBuilder(Context context, MaterialDialog.Style style) {
        this.context = context;
        this.style = style;
        this.builder = new AlertDialog.Builder(context);
    }

    /** Bit 1 of mask drops titleRes, bit 2 the title text; one of them must remain. */
    public static void title(DialogBuilder dialog, Integer titleRes, String title, int mask) {
        // Kotlin default-argument mask: a set bit means that argument was not passed, so its value
        // is ignored.
        Integer res = (mask & 1) != 0 ? null : titleRes;
        String text = (mask & 2) != 0 ? null : title;
        if (res == null && text == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A resource id wins over text when both are given.
        dialog.builder.setTitle(res != null ? dialog.context.getString(res) : text);
    }

    /** Bit 1 of mask drops messageRes, bit 2 the message text, bit 4 the link listener. */
    public static void message(DialogBuilder dialog, Integer messageRes, CharSequence message, Object listener, int mask) {
        // Same mask rule as title; the listener given here is not applied to the message.
        Integer res = (mask & 1) != 0 ? null : messageRes;
        CharSequence text = (mask & 2) != 0 ? null : message;
        if (res == null && text == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        dialog.builder.setMessage(res != null ? dialog.context.getString(res) : text);
    }

    /** Bit 4 of mask drops the listener; a button without one just closes the dialog. */
    public static void positiveButton(DialogBuilder dialog, Integer textRes, DialogInterface.OnClickListener listener, int mask) {
        // textRes is unboxed to int, so it must not be null or this throws NullPointerException.
        dialog.builder.setPositiveButton(textRes, (mask & 4) != 0 ? null : listener);
    }

    public static void negativeButton(DialogBuilder dialog, Integer textRes, DialogInterface.OnClickListener listener, int mask) {
        dialog.builder.setNegativeButton(textRes, (mask & 4) != 0 ? null : listener);
    }

    /** The dialog closes when the screen's view goes, so it never outlives what it is about. */
    public static void attachTo(DialogBuilder dialog, Fragment fragment) {
        // Only stored; the tie is made in show, so call this before show.
        dialog.owner = fragment;
    }

    public final void show(String tag) {
        // Each call builds a new dialog and replaces this field, which the observer reads when it
        // fires.
        this.dialog = this.builder.create();
        Fragment fragment = this.owner;
        // getViewLifecycleOwner throws while the fragment has no view, so the dialog is then shown
        // without the tie.
        if (fragment != null && fragment.getView() != null) {
            StateChangeObserver observer = (source, event) -> {
                // The view lifecycle is destroyed when the view goes, which can be before the
                // fragment itself; isShowing skips a dialog already closed.
                if (event == LifecycleEvent.ON_DESTROY && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            };
            fragment.getViewLifecycleOwner().getLifecycle().addObserver(observer);
        }
        this.dialog.show();
    }
}
