/*
 * A swipe-to-confirm control: the user drags a thumb along the track, and the button reacts to the
 * thumb's translation and the full travel distance. onSwipeProgress moves the thumb, flips the
 * confirmation (icon, tint, haptic) at the halfway point and fades the text. onThumbReleased
 * either animates the thumb to the end or sends it back to the start. setState switches between
 * IDLE, DISABLED and PROGRESS styling. Once disabled, the button stays disabled for a minimum
 * time, and a later request waits in pendingState until a posted runnable applies it. The view is
 * also a main-dispatcher CoroutineScope whose job is cancelled on detach. A one-time intro
 * animation starts on attach or on a tap.
 */
package com.caltarex.component.button

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.caltarex.component.R
import app.core.AlphaEndActionRunnable
import app.core.AnimatorEndListener
import app.core.ButtonData
import app.core.ConfirmationState
import kotlinx.coroutines.CoroutineScope
import app.core.DelayedStateRunnable
import app.core.DispatcherDefaults
import app.core.LazyAnimatorFactory
import app.core.PreferenceStore
import app.core.SingleTitleData
import app.core.SwipeButtonBinding
import app.core.ViewEndActionRunnable
import app.core.SwipeButtonColorAnimator
import app.core.SwipeListener
import app.core.SwipeProgressListener
import app.core.SwipeTouchListener
import app.core.TitleSubtitleData
import app.core.ConstantSupplier
import app.core.cancelAnimations
import app.core.colorFromAttr
import app.core.colorStateListFromAttr
import app.core.isRtl
import kotlinx.coroutines.launch
import app.core.CoroutineUtils.newJob
import app.core.performHapticFeedback
import app.core.setupCustomView
import kotlin.math.abs
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class SwipeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    private val scope = newJob()
    /**
     * Coroutines started by launch in this view run on the main dispatcher and stop when scope is
     * cancelled in onDetachedFromWindow.
     */
    override val coroutineContext = DispatcherDefaults.main + scope

    override fun setOnClickListener(listener: OnClickListener?) {
        // Public click listeners are rejected; init calls super.setOnClickListener to set up the
        // intro tap.
        error("Cannot set OnClickListener. Use setSwipeListener instead.")
    }

    @JvmField val binding: SwipeButtonBinding

    private var state = ButtonState.IDLE
    private var buttonData: ButtonData? = null

    /**
     * confirmation follows the thumb's side of the halfway point during a drag, while confirmed is
     * set only by runEndAction.
     */
    private var confirmation = ConfirmationState.NOT_CONFIRMED
    @JvmField var confirmed = false
    @JvmField var introPlaying = false
    private var introStarted = false

    val colorEvaluator: ArgbEvaluator = ArgbEvaluator()

    private val iconResId = if (isRtl()) R.drawable.ic_arrow_left_24 else R.drawable.ic_arrow_right_24

    private val checkIconResId = R.drawable.ic_check_24
    /**
     * The sign applied to thumb travel: in RTL the thumb moves to negative translations.
     */
    @JvmField val iconDirection = if (isRtl()) -1 else 1

    @JvmField val interpolator = AccelerateDecelerateInterpolator()

    private val animationStep1: ObjectAnimator by lazy(LazyAnimatorFactory(this, 0) as () -> ObjectAnimator)

    private val animationStep2: ObjectAnimator by lazy(LazyAnimatorFactory(this, 1) as () -> ObjectAnimator)

    /**
     * Worked out on every read from the current layout. For example, width 300, margins 8 and 8,
     * and thumb 56 give 228 in LTR or -228 in RTL.
     */
    val iconMaxTranslationX: Float
        get() = with(binding) {
            val layoutParams = thumb.layoutParams as ViewGroup.MarginLayoutParams
            val totalMargin = layoutParams.leftMargin + layoutParams.rightMargin
            (this@SwipeButton.width - totalMargin - thumb.width) * iconDirection.toFloat()
        }

    var isButtonIntroductionCompleted: Boolean by PreferenceStore.preference(
        KEY_IS_BUTTON_INTRODUCTION_COMPLETED,
        false
    )

    @JvmField var animatorSet: AnimatorSet? = null

    /**
     * Time the button last entered DISABLED; setState uses it to enforce MIN_DISABLED_PERIOD_MS.
     */
    private var disabledSinceMs = 0L

    /**
     * A state waiting to be applied after the minimum disabled period. Every setState call clears
     * it, and so does a setEnabled call that changes nothing.
     */
    @JvmField var pendingState: ButtonState? = null

    init {
        // The layout is inflated straight into this view, and the binding is then made from this
        // view.
        LayoutInflater.from(context).inflate(R.layout.button_swipe, this)
        binding = SwipeButtonBinding.bind(this)
        setupCustomView()
        setBackgroundResource(R.drawable.shape_rounded_rectangle_m)
        backgroundTintList = context.colorStateListFromAttr(R.attr.fillColorBrandPrimary)

        setupSwipe()
        setupStyledAttributes(attrs)
        // Calls the superclass directly, which skips the throwing override, so a tap on the button
        // starts the intro.
        super.setOnClickListener {
            startIntroAnimation()
        }
    }

    private fun setupSwipe() {
        binding.thumb.setOnTouchListener(SwipeTouchListener(this))
    }

    fun setConfirmation(confirmationState: ConfirmationState) {
        // Returns early when the state is unchanged, so the haptic fires once each time the thumb
        // crosses halfway, not on every drag event.
        if (confirmation == confirmationState) return

        if (confirmationState == ConfirmationState.CONFIRMED) {
            performHapticFeedback()
        }

        confirmation = confirmationState
        // The new confirmation is recorded even while disabled, but the icon and colours are left
        // alone.
        if (state == ButtonState.DISABLED) return

        val iconResourceId = if (confirmationState == ConfirmationState.NOT_CONFIRMED) iconResId else checkIconResId
        val backgroundTintAtteN =
            if (confirmationState == ConfirmationState.NOT_CONFIRMED) R.attr.fillColorBrandPrimary else R.attr.fillColorPositivePrimary

        with(binding) {
            thumbIcon.cancelAnimations()
            // The icon fades out over 100 ms. The end action receives the new icon and tint
            // attribute.
            thumbIcon.animate().alpha(0f).setDuration(100)
                .withEndAction(AlphaEndActionRunnable(this@SwipeButton, iconResourceId, backgroundTintAtteN))
                .start()
        }

        // The start tint is the opposite of the target, so the background animates from the old
        // colour to the new one.
        val tintAttrStart = if (confirmationState == ConfirmationState.NOT_CONFIRMED) {
            R.attr.fillColorPositivePrimary
        } else {
            R.attr.fillColorBrandPrimary
        }
        val tintStart = context.colorFromAttr(tintAttrStart)

        val tintAttrEnd = if (confirmationState == ConfirmationState.NOT_CONFIRMED) {
            R.attr.fillColorBrandPrimary
        } else {
            R.attr.fillColorPositivePrimary
        }
        val tintEnd = context.colorFromAttr(tintAttrEnd)

        this.animate()
            .setUpdateListener(
                SwipeButtonColorAnimator(
                    this,
                    tintStart,
                    tintEnd
                )
            )
            .setDuration(DateUtils.SECOND_IN_MILLIS.toLong() * 3 / 10)
            .start()
    }

    fun startIntroAnimation() {
        // introStarted is never reset in this class, so each instance plays the intro at most
        // once, whether it is started by attach or by a tap.
        if (introPlaying) return
        if (introStarted) return
        introStarted = true

        animatorSet = AnimatorSet()
        // The two lazily built animators play one after the other.
        animatorSet!!.playSequentially(animationStep1, animationStep2)
        animatorSet!!.addListener(AnimatorEndListener(this, 12))
        animatorSet!!.start()
    }

    fun getState(): ButtonState {
        return state
    }

    fun onSwipeProgress(translation: Float, maxDistance: Float) {
        with(binding) {
            thumb.translationX = translation
            // Example: translation 60 with maxDistance 200 gives 0.3, so the state is
            // NOT_CONFIRMED and the text alpha is -0.6 + 1 = 0.4. Alpha reaches 0 at 0.5, and past
            // that point the state is CONFIRMED. In RTL both values are negative, so the ratio
            // stays positive.
            val progress = translation / maxDistance
            if (progress.toDouble() <= 0.5) {
                setConfirmation(ConfirmationState.NOT_CONFIRMED)
            } else {
                setConfirmation(ConfirmationState.CONFIRMED)
            }

            textContainer.alpha = if (progress.toDouble() <= 0.5) {
                -2 * progress + 1
            } else {
                0f
            }
        }
    }

    // Released past half of the distance: settle at the end, otherwise return to the start.
    fun onThumbReleased(translation: Float, maxDistance: Float) {
        // Absolute values make this work for negative RTL distances. For example, with max -228
        // and translation -120, 120 > 114, so the thumb settles.
        if (abs(translation) > abs(maxDistance) / 2) {
            settleToConfirmedState()
        } else {
            animateIconBack()
        }
    }

    /**
     * Runs the thumb to its full travel over 400 ms. The update listener keeps the progress
     * callbacks firing during the animation.
     */
    private fun settleToConfirmedState() {
        val iconMaxTranslationX = iconMaxTranslationX

        binding.thumb.animate()
            .translationX(iconMaxTranslationX)
            .setUpdateListener(SwipeProgressListener(this, iconMaxTranslationX, 1))
            .withEndAction(ViewEndActionRunnable(this, 1))
            .setDuration(400)
            .start()
    }

    /**
     * Returns the thumb to 0 over 400 ms, with progress updates against the current maximum
     * travel.
     */
    fun animateIconBack() {
        val iconMaxTranslationX = iconMaxTranslationX

        binding.thumb.animate()
            .translationX(0f)
            .setUpdateListener(SwipeProgressListener(this, iconMaxTranslationX, 0))
            .setDuration(400)
            .start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.pixelTrackerView.trackView()
        // Started through this view's scope, so it is dropped if the scope is cancelled before the
        // coroutine runs.
        launch {
            startIntroAnimation()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Posted so it runs after the view has been laid out again for the new configuration, when
        // iconMaxTranslationX reflects the new width.
        post(ViewEndActionRunnable(this, 0))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val maxWidthPx = maxWidth
        // The measured width is capped at maxWidth; the height is left as measured.
        val width = min(measuredWidth, maxWidthPx)
        setMeasuredDimension(width, measuredHeight)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Under a ConstraintLayout the width is capped by the match-constraint maximum. Under a
        // FrameLayout or LinearLayout, horizontal centring is ORed in and the existing vertical
        // gravity is kept.
        when (val layoutParams = params) {
            is ConstraintLayout.LayoutParams -> {
                layoutParams.matchConstraintMaxWidth = maxWidth
            }

            is FrameLayout.LayoutParams -> {
                layoutParams.gravity = layoutParams.gravity or Gravity.CENTER_HORIZONTAL
            }

            is LinearLayout.LayoutParams -> {
                layoutParams.gravity = layoutParams.gravity or Gravity.CENTER_HORIZONTAL
            }
        }
        super.setLayoutParams(params)
    }

    fun setButtonData(data: ButtonData) {
        this.buttonData = data

        minimumHeight = data.minHeight
        setBackgroundResource(data.backgroundResId)

        with(binding) {
            thumbIcon.setImageResource(iconResId)
            thumbIcon.apply {
                setPadding(data.padding, data.padding, data.padding, data.padding)
            }
            thumb.setBackgroundResource(data.thumbBackgroundResId)

            // SingleTitleData hides the subtitle, and TitleSubtitleData shows both texts. Any
            // other ButtonData type throws.
            val isSingleText = data is SingleTitleData
            val title = title
            val subtitle = subtitle

            if (isSingleText) {
                title.text = (data as SingleTitleData).title
                subtitle.isVisible = false
            } else if (data is TitleSubtitleData) {
                val titleSubtitleData = data as TitleSubtitleData
                title.text = titleSubtitleData.title
                subtitle.text = titleSubtitleData.subtitle
                subtitle.isVisible = true
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        // Only IDLE and DISABLED can be reached here, so a button in PROGRESS becomes IDLE when
        // enabled.
        val newState = if (isEnabled) ButtonState.IDLE else ButtonState.DISABLED

        // A request for the current state drops any pending delayed change.
        if (newState == state) {
            pendingState = null
            return
        }
        setState(newState)
    }

    fun setState(value: ButtonState) {
        pendingState = null
        val now = System.currentTimeMillis()
        // A disabled button stays disabled for at least MIN_DISABLED_PERIOD_MS; the new state is applied later.
        if (state == ButtonState.DISABLED && (now - disabledSinceMs) < MIN_DISABLED_PERIOD_MS) {
            // Example: disabled at t=1000 and called at t=1300, so delay = 900 - 300 = 600 ms, and
            // value waits in pendingState.
            val delay = (MIN_DISABLED_PERIOD_MS - (now - disabledSinceMs)).coerceAtLeast(0L)
            pendingState = value
            postDelayed(DelayedStateRunnable(this, 17), delay)
            return
        }
        // Entering DISABLED again after the period has passed restarts the timer.
        if (value == ButtonState.DISABLED) disabledSinceMs = now

        state = value
        // Animations on the view, the icon and the intro are cancelled before restyling, so none
        // of them overwrite the new look.
        cancelAnimations()
        val buttonBinding = binding

        buttonBinding.thumbIcon.cancelAnimations()
        animatorSet?.cancel()
        // Calls super rather than this class's setEnabled, which would route back into setState.
        super.setEnabled(value == ButtonState.IDLE)
        buttonBinding.title.isEnabled = value == ButtonState.IDLE
        buttonBinding.subtitle.isEnabled = value == ButtonState.IDLE
        buttonBinding.thumb.isEnabled = value == ButtonState.IDLE
        // In PROGRESS the thumb is hidden, the text goes invisible but keeps its space, and the
        // progress indicator is shown.
        buttonBinding.thumb.isVisible = value != ButtonState.PROGRESS
        buttonBinding.textContainer.isInvisible = value == ButtonState.PROGRESS
        buttonBinding.progressIndicator.isVisible = value == ButtonState.PROGRESS

        val colorAttrId1 = when (value) {
            ButtonState.IDLE -> R.attr.fillColorBrandPrimary
            ButtonState.DISABLED, ButtonState.PROGRESS -> R.attr.fillColorQuaternary
        }

        val color = context.colorStateListFromAttr(colorAttrId1)
        buttonBinding.thumbIcon.setImageTintList(color)

        if (buttonData != null) {
            // The arrow icon is restored only once button data has been set, which also replaces a
            // check icon left by confirmation.
            buttonBinding.thumbIcon.setImageResource(iconResId)
        }

        val backgroundTintAttr = when (value) {
            ButtonState.IDLE -> R.attr.fillColorBrandPrimary
            ButtonState.DISABLED, ButtonState.PROGRESS -> R.attr.fillColorSenary
        }
        backgroundTintList = context.colorStateListFromAttr(backgroundTintAttr)

        // Any state change sends a displaced thumb back to the start.
        if (buttonBinding.thumb.translationX != 0f) {
            animateIconBack()
        }

        // A synthetic ACTION_CANCEL on disable ends any touch sequence in progress, so a drag
        // cannot go on in the disabled state.
        if (value == ButtonState.DISABLED) dispatchTouchEvent(
            MotionEvent.obtain(
                System.currentTimeMillis(),
                System.currentTimeMillis() + 10,
                MotionEvent.ACTION_CANCEL,
                0f,
                0f,
                0
            )
        )
    }

    private fun setupStyledAttributes(attrs: AttributeSet?) {
        val styledAttrs = context.theme
            .obtainStyledAttributes(attrs, R.styleable.SwipeButton, 0, 0)

        val title: String?
        val subtitle: String?
        try {
            title = styledAttrs.getString(R.styleable.SwipeButton_swipeButtonTitle)
            subtitle = styledAttrs.getString(R.styleable.SwipeButton_swipeButtonSubtitle)
            // The integer attribute is an index into ButtonState.entries, and the default 0 is
            // IDLE.
            setState(ButtonState.entries[styledAttrs.getInt(R.styleable.SwipeButton_swipeButtonState, 0)])
            // A subtitle requires a title, because title!! throws when only a subtitle is given.
            // With a blank or missing title and no subtitle, no data is set.
            if (subtitle != null) {
                setButtonData(TitleSubtitleData(title!!, subtitle))
            } else if (title != null && !title.isBlank()) {
                setButtonData(SingleTitleData(title))
            }
        } finally {
            styledAttrs.recycle()
        }
    }

    fun setSwipeListener(listener: SwipeListener) {
    }

    enum class ButtonState {
        IDLE,
        DISABLED,
        PROGRESS
    }

    companion object {
        /**
         * The minimum time, in milliseconds, that a disabled button stays disabled before a new
         * state is applied.
         */
        private const val MIN_DISABLED_PERIOD_MS = 900L

        private val maxWidth: Int by lazy(ConstantSupplier(28) as () -> Int)

        private const val KEY_IS_BUTTON_INTRODUCTION_COMPLETED =
            "isButtonIntroductionCompleted"

        /** Keeps a confirmed thumb pinned to the end after relayout (ViewEndActionRunnable kind 0). */
        @JvmStatic
        fun restoreConfirmedTranslation(button: SwipeButton) {
            if (button.confirmation == ConfirmationState.CONFIRMED) {
                button.binding.thumb.translationX = button.iconMaxTranslationX
            }
        }

        /** Marks the swipe confirmed once the settle animation ends (ViewEndActionRunnable kind 1). */
        @JvmStatic
        fun runEndAction(button: SwipeButton) {
            button.confirmed = true
        }
    }
}
