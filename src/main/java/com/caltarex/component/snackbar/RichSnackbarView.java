/*
 * Shows a floating card snackbar with a title, subtitle, image and two buttons, arranged either
 * vertically or horizontally. The constructor inflates both arrangements, binds their child views
 * and attaches the vertical one; from then on, isVerticalLayout decides which binding every
 * accessor reads. setData and configuration changes launch an update coroutine in this view's own
 * scope, whose job is cancelled on detach. applyData picks the arrangement, either at once when
 * the data forces horizontal or through a layout-change listener. hide runs and clears the
 * registered dismiss callbacks and drops the current data.
 */
package com.caltarex.component.snackbar;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltarex.component.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.core.BindingUtils;
import app.core.CommonUtils;
import app.core.Computation;
import app.core.CoroutineLaunchersKt;
import app.core.CoroutineUtils;
import app.core.DispatcherDefaults;
import app.core.HorizontalViewBinding;
import app.core.IoUtils;
import app.core.SnackbarData;
import app.core.SnackbarHolder;
import app.core.SnackbarLayoutListener;
import app.core.SnackbarUpdateSuspendLambda;
import app.core.SnackbarController;
import app.core.TextChecks;
import app.core.ThemeUtils;
import kotlin.Unit;
import app.core.VerticalViewBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;

public final class RichSnackbarView extends MaterialCardView implements CoroutineScope {
    public static final int DEFAULT_STYLE_ATTR;
    /**
     * Parent job of every coroutine launched from this view; it is cancelled in
     * onDetachedFromWindow.
     */
    public final CompletableJob coroutineScope;
    /**
     * DispatcherDefaults.main combined with the job above; getCoroutineContext returns it, so
     * launched work shares the job's cancellation.
     */
    public final CoroutineContext coroutineContext;
    /**
     * Same list object as listeners; hide invokes its entries and then empties it.
     */
    public final ArrayList dismissCallbacks;
    public final AccelerateInterpolator accelerateInterpolator;
    public final DecelerateInterpolator decelerateInterpolator;
    /**
     * Width cap used in onMeasure, 568 dp converted to pixels.
     */
    public final int maxWidth;
    public final VerticalViewBinding verticalViews;
    public final HorizontalViewBinding horizontalViews;
    /**
     * Starts true because the constructor attaches the vertical arrangement.
     */
    public boolean isVerticalLayout = true;
    /**
     * Content being shown; null after hide or reset, which makes onConfigurationChanged return
     * early.
     */
    public SnackbarData data;
    public Computation dismissListener;
    public boolean isDismissing;

    static {
        DEFAULT_STYLE_ATTR = 0;
    }

    public RichSnackbarView(final Context context) {
        // Flag 6 has bit 2 set (6 & 2 = 2), so the chained constructor passes a null attribute
        // set.
        this(context, (AttributeSet)null, 6, 0);
    }

    public RichSnackbarView(final Context context, final AttributeSet set) {
        // Flag 4 has bit 2 clear (4 & 2 = 0), so the attribute set is kept.
        this(context, set, 4, 0);
    }

    public RichSnackbarView(final Context context, final AttributeSet defaults, final int n, final int n2) {
        // Bit 2 of n selects a null attribute set; n2 is not read, and the style attribute passed
        // on is always 0.
        this(context, (n & 0x2) != 0x0 ? null : defaults, 0);
    }

    public RichSnackbarView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.coroutineScope = CoroutineUtils.newJob();
        this.coroutineContext = CoroutineLaunchersKt.plus(DispatcherDefaults.main, this.coroutineScope);
        // One list is shared under two field names, so callbacks added through listeners are the
        // ones hide runs.
        this.dismissCallbacks = this.listeners = new ArrayList();
        this.accelerateInterpolator = new AccelerateInterpolator();
        this.decelerateInterpolator = new DecelerateInterpolator();
        // Touch handler for the card; it is installed only after both bindings succeed.
        final SnackbarHolder touchListener = new SnackbarHolder(this, this, this);
        // Both layout variants are inflated up front; the vertical one is attached initially.
        final View verticalView = LayoutInflater.from(context).inflate(R.layout.view_snackbar_rich_vertical, this, false);
        // Inflated with this card as parent but not attached, then added here, so its layout
        // params are generated for this card.
        this.addView(verticalView);
        // missingId always holds the id currently being looked up, so the lookup that returns null
        // is the one named in the exception at the end.
        int missingId = R.id.barrier;
        // The barrier, flow and space are only checked for presence; they are not stored in the
        // binding.
        if ((Barrier) BindingUtils.findChildViewById(missingId, verticalView) != null) {
            missingId = R.id.buttonsFlow;
            if ((Flow) BindingUtils.findChildViewById(missingId, verticalView) != null) {
                missingId = R.id.image;
                final ImageView verticalImage = (ImageView) BindingUtils.findChildViewById(missingId, verticalView);
                if (verticalImage != null) {
                    missingId = R.id.imageContainer;
                    final FrameLayout verticalImageContainer = (FrameLayout) BindingUtils.findChildViewById(missingId, verticalView);
                    if (verticalImageContainer != null) {
                        missingId = R.id.negativeButton;
                        final MaterialButton verticalNegativeButton = (MaterialButton) BindingUtils.findChildViewById(missingId, verticalView);
                        if (verticalNegativeButton != null) {
                            missingId = R.id.positiveButton;
                            final MaterialButton verticalPositiveButton = (MaterialButton) BindingUtils.findChildViewById(missingId, verticalView);
                            if (verticalPositiveButton != null) {
                                // The same ConstraintLayout fills both the root and rootLayout
                                // slots of the binding.
                                final ConstraintLayout verticalRoot = (ConstraintLayout) verticalView;
                                missingId = R.id.space;
                                if ((Space) BindingUtils.findChildViewById(missingId, verticalView) != null) {
                                    missingId = R.id.subtitle;
                                    final TextView verticalSubtitle = (TextView) BindingUtils.findChildViewById(missingId, verticalView);
                                    if (verticalSubtitle != null) {
                                        missingId = R.id.title;
                                        final TextView verticalTitle = (TextView) BindingUtils.findChildViewById(missingId, verticalView);
                                        if (verticalTitle != null) {
                                            this.verticalViews = new VerticalViewBinding(verticalRoot, verticalImage, verticalImageContainer,
                                                    verticalNegativeButton, verticalPositiveButton, verticalRoot, verticalSubtitle, verticalTitle);
                                            // Inflated with no parent and left detached;
                                            // setVerticalLayout adds it when the horizontal
                                            // arrangement is chosen.
                                            final View horizontalView = LayoutInflater.from(context)
                                                    .inflate(R.layout.view_snackbar_rich_horizontal, null, false);
                                            // Separate id tracker for the horizontal lookups; this
                                            // chain checks the image, container, buttons, space
                                            // and texts, but not a barrier or flow.
                                            int missingHorizontalId = R.id.image;
                                            final ImageView horizontalImage = (ImageView) BindingUtils.findChildViewById(missingHorizontalId, horizontalView);
                                            if (horizontalImage != null) {
                                                missingHorizontalId = R.id.imageContainer;
                                                final FrameLayout horizontalImageContainer = (FrameLayout) BindingUtils.findChildViewById(missingHorizontalId, horizontalView);
                                                if (horizontalImageContainer != null) {
                                                    missingHorizontalId = R.id.negativeButton;
                                                    final MaterialButton horizontalNegativeButton = (MaterialButton) BindingUtils.findChildViewById(missingHorizontalId, horizontalView);
                                                    if (horizontalNegativeButton != null) {
                                                        missingHorizontalId = R.id.positiveButton;
                                                        final MaterialButton horizontalPositiveButton = (MaterialButton) BindingUtils.findChildViewById(missingHorizontalId, horizontalView);
                                                        if (horizontalPositiveButton != null) {
                                                            final ConstraintLayout horizontalRoot = (ConstraintLayout) horizontalView;
                                                            missingHorizontalId = R.id.space;
                                                            if ((Space) BindingUtils.findChildViewById(missingHorizontalId, horizontalView) != null) {
                                                                missingHorizontalId = R.id.subtitle;
                                                                final TextView horizontalSubtitle = (TextView) BindingUtils.findChildViewById(missingHorizontalId, horizontalView);
                                                                if (horizontalSubtitle != null) {
                                                                    missingHorizontalId = R.id.title;
                                                                    final TextView horizontalTitle = (TextView) BindingUtils.findChildViewById(missingHorizontalId, horizontalView);
                                                                    if (horizontalTitle != null) {
                                                                        this.horizontalViews = new HorizontalViewBinding(horizontalRoot, horizontalImage,
                                                                                horizontalImageContainer, horizontalNegativeButton, horizontalPositiveButton,
                                                                                horizontalRoot, horizontalSubtitle, horizontalTitle);
                                                                        // Styling and placement run only after both bindings
                                                                        // are complete; a missing view throws before this
                                                                        // point.
                                                                        this.maxWidth = CommonUtils.dpToPx(568);
                                                                        this.setShapeAppearanceModel(IoUtils.resolveShapeAppearance(context, R.attr.shapeAppearanceL));
                                                                        this.setCardBackgroundColor(ThemeUtils.getColorAttr(context, R.attr.layerColorFloor3));
                                                                        this.setCardElevation(CommonUtils.dpToPxFloat(4));
                                                                        // Full width, wrapped height and gravity 81, which
                                                                        // is Gravity.BOTTOM | CENTER_HORIZONTAL, with 16 dp
                                                                        // side and bottom margins.
                                                                        final FrameLayout.LayoutParams setLayoutParams = new FrameLayout.LayoutParams(-1, -2, 81);
                                                                        setLayoutParams.leftMargin = CommonUtils.dpToPx(16);
                                                                        setLayoutParams.rightMargin = CommonUtils.dpToPx(16);
                                                                        setLayoutParams.bottomMargin = CommonUtils.dpToPx(16);
                                                                        this.setLayoutParams(setLayoutParams);
                                                                        this.setOnTouchListener(touchListener);
                                                                        // The card starts hidden; 8 is View.GONE.
                                                                        this.setVisibility(8);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when a horizontal lookup fails;
                                            // getResourceName puts the missing id's name in the
                                            // message.
                                            final String resourceName = horizontalView.getResources().getResourceName(missingHorizontalId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a vertical lookup fails, naming the id held in missingId.
        final String resourceName = verticalView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final SnackbarData getData() {
        return this.data;
    }

    /**
     * This getter and the ones below read from the binding of the arrangement flagged as active,
     * so their results change after setVerticalLayout.
     */
    private ImageView getImage() {
        ImageView imageView;
        if (this.isVerticalLayout) {
            imageView = this.verticalViews.image;
        }
        else {
            imageView = this.horizontalViews.image;
        }
        CommonUtils.checkNotNullExpressionValue(imageView, "image");
        return imageView;
    }

    public final FrameLayout getImageContainer() {
        FrameLayout frameLayout;
        if (this.isVerticalLayout) {
            frameLayout = this.verticalViews.imageContainer;
        }
        else {
            frameLayout = this.horizontalViews.imageContainer;
        }
        CommonUtils.checkNotNullExpressionValue(frameLayout, "imageContainer");
        return frameLayout;
    }

    private MaterialButton getNegativeButton() {
        MaterialButton materialButton;
        if (this.isVerticalLayout) {
            materialButton = this.verticalViews.negativeButton;
        }
        else {
            materialButton = this.horizontalViews.negativeButton;
        }
        CommonUtils.checkNotNullExpressionValue(materialButton, "negativeButton");
        return materialButton;
    }

    private MaterialButton getPositiveButton() {
        MaterialButton materialButton;
        if (this.isVerticalLayout) {
            materialButton = this.verticalViews.positiveButton;
        }
        else {
            materialButton = this.horizontalViews.positiveButton;
        }
        CommonUtils.checkNotNullExpressionValue(materialButton, "positiveButton");
        return materialButton;
    }

    private ConstraintLayout getRootLayout() {
        ConstraintLayout constraintLayout;
        if (this.isVerticalLayout) {
            constraintLayout = this.verticalViews.rootLayout;
        }
        else {
            constraintLayout = this.horizontalViews.rootLayout;
        }
        CommonUtils.checkNotNullExpressionValue(constraintLayout, "rootLayout");
        return constraintLayout;
    }

    private TextView getSubtitle() {
        TextView textView;
        if (this.isVerticalLayout) {
            textView = this.verticalViews.subtitle;
        }
        else {
            textView = this.horizontalViews.subtitle;
        }
        CommonUtils.checkNotNullExpressionValue(textView, "subtitle");
        return textView;
    }

    private TextView getTitle() {
        TextView textView;
        if (this.isVerticalLayout) {
            textView = this.verticalViews.title;
        }
        else {
            textView = this.horizontalViews.title;
        }
        CommonUtils.checkNotNullExpressionValue(textView, "title");
        return textView;
    }

    /**
     * Static accessors that give other code the views of the active arrangement.
     */
    public static final ImageView imageOf(final RichSnackbarView view) {
        return view.getImage();
    }

    public static final MaterialButton negativeButtonOf(final RichSnackbarView view) {
        return view.getNegativeButton();
    }

    public static final MaterialButton positiveButtonOf(final RichSnackbarView view) {
        return view.getPositiveButton();
    }

    public static final TextView subtitleOf(final RichSnackbarView view) {
        return view.getSubtitle();
    }

    public static final TextView titleOf(final RichSnackbarView view) {
        return view.getTitle();
    }

    // Suspends until the layout variant for the given data has been chosen.
    public static final Object applyData(final RichSnackbarView view, final SnackbarData data, final Continuation continuation) {
        // Wraps the caller's intercepted continuation in a cancellable one, set up with
        // initCancellability before any resume.
        final SnackbarController suspendContinuation = new SnackbarController(1, BindingUtils.intercepted(continuation));
        suspendContinuation.initCancellability();
        final boolean forceHorizontal = data.forceHorizontal;
        final Object unit = Unit.INSTANCE;
        // Forced horizontal: the layout switches now and resumes at once, so getResult below
        // returns without suspending.
        if (forceHorizontal) {
            setVerticalLayout(view, false);
            suspendContinuation.resume(unit);
        }
        else {
            // Otherwise the button texts are cleared, and the continuation and data are handed to
            // a layout-change listener on the root; the call stays suspended until that
            // continuation is resumed.
            view.getPositiveButton().setText(null);
            view.getNegativeButton().setText(null);
            view.getRootLayout().addOnLayoutChangeListener(new SnackbarLayoutListener(view, suspendContinuation, data));
        }
        final Object result = suspendContinuation.getResult();
        // COROUTINE_SUSPENDED tells the caller's coroutine to wait; any other result means the
        // work has finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
    }

    // A button with text that takes more than a third of the root width.
    public static final boolean isButtonTooWide(final RichSnackbarView view, final MaterialButton button) {
        // Example: a root width of 900 px gives a limit of 300 (integer division), so a 320 px
        // button with text counts as too wide.
        final int width = view.getRootLayout().getWidth();
        final CharSequence text = button.getText();
        // Null or blank text counts as width 0, so a button without text is never too wide.
        return (text != null && !TextChecks.isBlank(text) ? button.getWidth() : 0) > width / 3;
    }

    public static final void setVerticalLayout(final RichSnackbarView view, final boolean isVertical) {
        view.isVerticalLayout = isVertical;
        ConstraintLayout root;
        if (isVertical) {
            root = view.verticalViews.root;
        }
        else {
            root = view.horizontalViews.root;
        }
        CommonUtils.checkNotNull(root);
        // The views are swapped only when the target root is not already the single child, so
        // repeated calls leave the attached view in place.
        if (view.getChildCount() != 1 || view.getChildAt(0) != root) {
            // removeAllViews detaches the other arrangement before the target root is added.
            view.removeAllViews();
            view.addView(root);
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Without data there is nothing to lay out again.
        final SnackbarData data = this.data;
        if (data == null) {
            return;
        }
        // Re-runs the same update as setData so the arrangement is chosen again for the new
        // configuration; it runs in this view's scope and is cancelled with it.
        ThemeUtils.launch(this, null, null, new SnackbarUpdateSuspendLambda(this, data, null), 3);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the shared job, which also ends any update coroutine still in progress.
        CoroutineUtils.cancel(this.coroutineScope);
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        final int size = View.MeasureSpec.getSize(n);
        final int maxWidth = this.maxWidth;
        // The width is capped only when maxWidth is positive and below the offered size, keeping
        // the offered mode; for example, 1200 px offered with a 1136 px cap gives a 1136 px spec.
        if (1 <= maxWidth && maxWidth < size) {
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.getMode(n)), n2);
            return;
        }
        super.onMeasure(n, n2);
    }

    public final void hide() {
        // Clears the dismissing flag and hides the card before running the callbacks.
        this.isDismissing = false;
        this.setVisibility(8);
        final ArrayList<Computation> dismissCallbacks = this.dismissCallbacks;
        for (final Computation computation : dismissCallbacks) {
            computation.invoke();
        }
        // The list is emptied after the loop, so each registered callback runs for one dismissal
        // only.
        dismissCallbacks.clear();
        this.dismissListener = null;
        // Dropping the data stops onConfigurationChanged from re-laying out a hidden card.
        this.data = null;
    }

    public final void reset() {
        this.data = null;
        this.dismissListener = null;
        // The getters return the buttons of the arrangement flagged as active, so click listeners
        // are cleared on that one.
        this.getPositiveButton().setOnClickListener((View.OnClickListener)null);
        this.getNegativeButton().setOnClickListener((View.OnClickListener)null);
    }

    public final void setData(final SnackbarData data) {
        CommonUtils.checkNotNullParameter(data, "data");
        // The data is stored before launching, so onConfigurationChanged can repeat the update
        // with it.
        this.data = data;
        ThemeUtils.launch(this, null, null, new SnackbarUpdateSuspendLambda(this, data, null), 3);
    }

    // The dismiss callbacks under the name the snackbar manager adds to.
    public final ArrayList listeners;
}
