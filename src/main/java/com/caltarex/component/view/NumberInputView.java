/*
 * A number entry built from one TextInputEditText and six digit TextViews, plus an error label,
 * all inflated from a layout and bound into NumberInputBinding. The constructor wires the text
 * watcher, click, long-click and focus callbacks from app.core, and each of them receives this
 * view. Error state is shared through hasError: setError paints every digit box with the error
 * background, clearError restores the idle one, and a touch-down while in error clears both the
 * message and the typed text. An action mode kept in actionModeCallback is finished on a
 * touch-down when its holder asks for it, and also on a configuration change and on detach.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltarex.component.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Iterator;
import java.util.List;

import app.core.ActionModeHolder;
import app.core.CollectionUtils;
import app.core.SupervisedCoroutineScope;
import app.core.CoroutineScopeOwner;
import app.core.DispatcherDefaults;
import app.core.DrawableLoader;
import app.core.ExtensionsKt;
import app.core.FocusChangeCallback;
import app.core.IterableUtils;
import app.core.LongClickCallback;
import app.core.LongClickListener;
import app.core.NumberInputBinding;
import app.core.NumberInputCompanion;
import app.core.NumberInputListener;
import app.core.OnClickHandler;
import app.core.TextWatcherCallback;
import app.core.ViewBindingUtils;
import app.core.ViewSetup;
import kotlin.coroutines.CoroutineContext;

public final class NumberInputView extends ConstraintLayout implements CoroutineScopeOwner {

    public static final NumberInputCompanion Companion = new NumberInputCompanion();
    /**
     * Matches the six digit views bound in the constructor.
     */
    public static final int MAX_NUMBER_LENGTH = 6;
    public final NumberInputBinding binding;
    /**
     * Backs getCoroutineContext, so this view serves as its own CoroutineScopeOwner.
     */
    public final SupervisedCoroutineScope scope = ExtensionsKt.createScope(DispatcherDefaults.dispatcher);
    /**
     * The six digit views in order, first to sixth. setEnabled, setError and clearError walk this
     * list, and the constructor marks its first entry as selected.
     */
    public final List<TextView> numberViews;


    /**
     * The flag is forwarded to each digit view and to the edit text, because View.setEnabled on a
     * ConstraintLayout does not pass down to its children.
     */
    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        Iterator<TextView> it = numberViews.iterator();
        while (it.hasNext()) {
            it.next().setEnabled(z);
        }
        binding.numberEditText.setEnabled(z);
    }

    /**
     * Finishes the action mode if one is shown and always clears the holder, so a repeated call
     * does nothing. This runs on a touch-down, on a configuration change and on detach.
     */
    public final void dismissActionMode() {
        ActionModeHolder actionModeHolder = actionModeCallback;
        ActionMode actionMode = actionModeHolder != null ? actionModeHolder.actionMode : null;
        if (actionMode != null) {
            actionMode.finish();
        }
        actionModeCallback = null;
    }

    /**
     * The last pointer position in this view's coordinates, truncated to int. It is rewritten for
     * each dispatched event before the children receive it.
     */
    public final int[] touchLocation = {0, 0};
    /**
     * True only from a setError call with non-empty text until the next clearError.
     */
    public boolean hasError;
    public NumberInputListener listener;
    /**
     * Null when no action mode is being tracked. dismissActionMode resets it to null.
     */
    public ActionModeHolder actionModeCallback;

    public NumberInputView(Context context) {
        this(context, null);
    }

    public NumberInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Default-arguments constructor: bit 2 of the mask drops the attribute set
    public NumberInputView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public NumberInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        List<TextView> listOf;
        LayoutInflater.from(context).inflate(R.layout.view_number_input, this);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first view the inflated layout lacks.
        int i = R.id.errorMessage;

        TextView errorView = (TextView) ViewBindingUtils.findChildViewById(i, this);

        if (errorView != null) {
            i = R.id.numberEditText;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindingUtils.findChildViewById(i, this);

            if (textInputEditText != null) {
                i = R.id.numberInput1;
                TextView textView = (TextView) ViewBindingUtils.findChildViewById(i, this);

                if (textView != null) {
                    i = R.id.numberInput2;
                    TextView textView2 = (TextView) ViewBindingUtils.findChildViewById(i, this);

                    if (textView2 != null) {
                        i = R.id.numberInput3;
                        TextView textView3 = (TextView) ViewBindingUtils.findChildViewById(i, this);

                        if (textView3 != null) {
                            i = R.id.numberInput4;
                            TextView textView4 = (TextView) ViewBindingUtils.findChildViewById(i, this);

                            if (textView4 != null) {
                                i = R.id.numberInput5;
                                TextView textView5 = (TextView) ViewBindingUtils.findChildViewById(i, this);

                                if (textView5 != null) {
                                    i = R.id.numberInput6;
                                    TextView textView6 = (TextView) ViewBindingUtils.findChildViewById(i, this);

                                    if (textView6 != null) {

                                        binding = new NumberInputBinding(
                                            errorView,
                                            textInputEditText,
                                            textView,
                                            textView2,
                                            textView3,
                                            textView4,
                                            textView5,
                                            textView6
                                        );

                                        listOf = CollectionUtils.listOf(new TextView[]{
                                            textView,
                                            textView2,
                                            textView3,
                                            textView4,
                                            textView5,
                                            textView6
                                        });

                                        numberViews = listOf;

                                        ViewSetup.setup(this);

                                        // Forces left-to-right so the digit boxes keep their
                                        // first-to-sixth order in right-to-left locales.
                                        setLayoutDirection(LAYOUT_DIRECTION_LTR);
                                        setClickable(true);
                                        setFocusable(true);

                                        ((TextView) IterableUtils.first(numberViews)).setSelected(true);

                                        textInputEditText.addTextChangedListener(new TextWatcherCallback(this, 5));
                                        setOnLongClickListener(
                                            new LongClickListener(ExtensionsKt.getViewTag(this), new LongClickCallback(this, 0))
                                        );

                                        ExtensionsKt.setOnClickHandler(this, new OnClickHandler(this, 11));

                                        textInputEditText.setOnFocusChangeListener(new FocusChangeCallback(this, 3));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing ID into its
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.coroutineContext;
    }

    /**
     * Replaces the edit text's content. The TextWatcher attached in the constructor sees this
     * change just as it sees typed input.
     */
    public final void setNumber(String str) {
        binding.numberEditText.setText(str);
    }

    /**
     * Null or empty text acts like clearError. Otherwise the message is shown, hasError is set,
     * and DrawableLoader.getDrawable is called once per digit box to apply the error background.
     */
    public final void setError(String str) {
        if (str == null || str.length() == 0) {
            clearError();
            return;
        }

        binding.errorView.setText(str);
        hasError = true;
        Iterator<TextView> it = numberViews.iterator();

        while (it.hasNext()) {
            it.next().setBackground(
                DrawableLoader.getDrawable(getContext(), R.drawable.number_input_background_error)
            );
        }
    }

    /**
     * Returns at once when not in error, so the calls from touches and from empty setError cost
     * nothing. Otherwise it blanks the message and gives every box the idle background again.
     */
    public final void clearError() {
        if (!hasError) {
            return;
        }

        hasError = false;
        binding.errorView.setText(null);
        Iterator<TextView> it = numberViews.iterator();

        while (it.hasNext()) {
            it.next().setBackground(
                DrawableLoader.getDrawable(getContext(), R.drawable.number_input_background_idle)
            );
        }
    }

    public final void setListener(NumberInputListener numberInputListener) {
        listener = numberInputListener;
    }

    public final NumberInputListener getListener() {
        return listener;
    }

    /**
     * Runs before the children get the event. On ACTION_DOWN it may finish the action mode and,
     * when in error, clear the error and the typed text, so a new touch starts a fresh entry.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ActionModeHolder actionModeHolder = actionModeCallback;
            // The action mode is dismissed only when its holder's dismissOnTouch flag is set.
            if (actionModeHolder != null && actionModeHolder.dismissOnTouch) {
                dismissActionMode();
            }
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN && hasError) {
            clearError();

            Editable text = binding.numberEditText.getText();
            // Editable.getText can return null, so clear is guarded.
            if (text != null) {
                text.clear();
            }
        }

        // Recorded for every action, not only ACTION_DOWN, so it follows the latest position of
        // the first pointer.
        touchLocation[0] = (int) event.getX();
        touchLocation[1] = (int) event.getY();

        return super.dispatchTouchEvent(event);
    }

    /**
     * Finishes any open action mode instead of leaving it attached to the old configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        dismissActionMode();
    }

    /**
     * A detached view drops its action mode so the mode does not outlive the view.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        dismissActionMode();
    }
}
