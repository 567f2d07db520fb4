/*
 * A settings-screen row built on ConstraintLayout, with a title, a description, an icon, an
 * optional switch, an indicator and a selection marker, configured from XML attributes and
 * setters. Tapping the row either toggles the switch, when it is shown, or calls the listener
 * stored by setOnClickListener; switch changes also reach that listener. The checked field holds
 * the wanted switch state and syncSwitch pushes it to the widget. The field is set by setChecked,
 * by an observed Boolean provider, or by the switch itself when switchAutomatic is on. The
 * description can likewise follow an observed String provider.
 */
package com.caltarex.settings.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.caltarex.settings.core.R
import com.caltarex.settings.core.SettingIndicatorProvider
import app.core.LifecycleOwner
import app.core.ObservableValue
import app.core.SettingViewBinding
import app.core.ThemeUtils
import app.core.ValueObserver
import app.core.dp
import app.core.makeScrollableTouchTarget
import app.core.setupView

class SettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init right after inflation, so every setter can rely on it.
     */
    private var binding: SettingViewBinding
    /**
     * Wanted switch state; the widget is only brought in line with it by syncSwitch.
     */
    private var checked: Boolean = false

    /**
     * Title colour restored by setEnabled(true); starts from the theme's textColorPrimary and can
     * be overridden by settingTitleColor.
     */
    private var defaultTextColor: Int = 0
    private var iconTint: ColorStateList? = null
    private var icon: Drawable? = null

    /**
     * Installed on the superclass once in init; the overridden setOnClickListener never replaces
     * it.
     */
    private lateinit var rootClickListener: OnClickListener

    private var clickListener: OnClickListener? = null

    /**
     * True until the first syncSwitch call, so the first state applied snaps into place rather
     * than animating.
     */
    private var pendingJump: Boolean = true
    private var showSwitch: Boolean = false
    /**
     * When false, user toggles leave checked unchanged.
     */
    private var switchAutomatic: Boolean = true

    /**
     * Kept so that a later set call can remove the observer from the previous provider.
     */
    private var switchValueProvider: ObservableValue<Boolean>? = null
    private var descriptionValueProvider: ObservableValue<String?>? = null

    /**
     * Fully qualified class name read from XML and instantiated by reflection below.
     */
    private var indicatorVisibilityProvider: String? = null

    init {
        // Passing this as root attaches the layout's children directly to this view.
        LayoutInflater.from(context).inflate(R.layout.view_setting_item, this)

        binding = SettingViewBinding.bind(this)
        switchAutomatic = true
        pendingJump = true

        defaultTextColor = ThemeUtils.getColorAttr(context, com.caltarex.component.R.attr.textColorPrimary)

        setupView()
        // Adds the ripple only when no background came from XML or a style.
        if (background == null) {
            setBackgroundResource(com.caltarex.component.R.drawable.ripple_brand_secondary_rectangle_layer_floor_1)
        }
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.SettingItemView).apply {
                showSwitch = getBoolean(R.styleable.SettingItemView_settingShowSwitch, false)
                switchAutomatic = getBoolean(R.styleable.SettingItemView_settingSwitchAutomatic, true)
                indicatorVisibilityProvider = getString(
                    R.styleable.SettingItemView_settingIndicatorVisibilityProvider,
                )

                // An empty title attribute is ignored, keeping the layout's own text.
                getString(R.styleable.SettingItemView_settingTitle)?.takeIf { it.isNotEmpty() }?.let {
                    binding.settingTitle.text = it
                }

                defaultTextColor = getColor(R.styleable.SettingItemView_settingTitleColor, defaultTextColor)
                binding.settingTitle.setTextColor(defaultTextColor)

                // A missing attribute gives null, which hides the description.
                setDescription(getString(R.styleable.SettingItemView_settingDescription))
                getDrawable(R.styleable.SettingItemView_settingIcon)?.let {
                    this@SettingItemView.icon = it
                }

                getColorStateList(R.styleable.SettingItemView_settingIconTint)?.let {
                    this@SettingItemView.iconTint = it
                }
                val iconDrawable = this@SettingItemView.icon
                val tint = this@SettingItemView.iconTint
                // The tint is applied only when there is an icon to show.
                binding.settingIcon.isVisible = iconDrawable != null
                if (iconDrawable != null) {
                    binding.settingIcon.setImageDrawable(iconDrawable)
                    if (tint != null) {
                        binding.settingIcon.imageTintList = tint
                    }
                }

                // Releases the TypedArray; it must not be read after this.
                recycle()
            }
        }

        binding.settingSwitch.isVisible = showSwitch
        if (showSwitch) {
            // Same as the callback in setSwitchVisibility: with switchAutomatic the new state is
            // stored in checked; otherwise checked stays until setChecked or the provider changes it.
            binding.settingSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (switchAutomatic) {
                    checked = isChecked
                    syncSwitch()
                }
                // CompoundButton also calls this when syncSwitch sets isChecked, so programmatic
                // changes reach the listener too.
                clickListener?.onClick(this)
            }
        }

        // Instantiates the indicator provider class named in the XML attributes
        var indicatorProvider: SettingIndicatorProvider? = null
        // Needs a public no-argument constructor and a SettingIndicatorProvider type; any failure
        // is printed and leaves the provider null.
        if (!indicatorVisibilityProvider.isNullOrEmpty()) {
            runCatching {
                val providerClass = Class.forName(indicatorVisibilityProvider!!)
                indicatorProvider = providerClass.getDeclaredConstructor().newInstance() as SettingIndicatorProvider
            }.onFailure {
                it.printStackTrace()
            }
        }

        // With the switch shown, toggle() fires the change listener, which then calls
        // clickListener, so the click is not delivered twice.
        rootClickListener = OnClickListener {
            if (showSwitch) {
                binding.settingSwitch.toggle()
            } else {
                clickListener?.onClick(this@SettingItemView)
            }
        }

        // Calls super to get past this class's override, which only stores the listener.
        super.setOnClickListener(rootClickListener)

        binding.settingTitle.makeScrollableTouchTarget()
        binding.settingDescription.makeScrollableTouchTarget()

        // Visible only when a provider was created and it returns true.
        binding.settingIndicator.isVisible = indicatorProvider?.isIndicatorVisible(context) == true
    }

    private val switchObserver = ValueObserver<Boolean> { value ->
        checked = value
        syncSwitch()
    }

    /**
     * Runs only on values emitted after setDescriptionValueProvider attaches it.
     */
    private val descriptionObserver = ValueObserver<String?> { description ->
        setDescription(description)
    }

    fun setChecked(value: Boolean) {
        checked = value
        syncSwitch()
    }

    /**
     * Null or blank hides the description and leaves its old text in place.
     */
    fun setDescription(description: String?) {
        val isBlank = description.isNullOrBlank()
        binding.settingDescription.isVisible = !isBlank
        if (!isBlank) {
            binding.settingDescription.text = description
        }
    }

    /**
     * Detaches the old provider first; passing null just stops observing.
     */
    fun setDescriptionValueProvider(
        valueProvider: ObservableValue<String?>?,
        lifecycleOwner: LifecycleOwner,
    ) {
        descriptionValueProvider?.removeObserver(descriptionObserver)
        descriptionValueProvider = valueProvider
        valueProvider?.observe(lifecycleOwner, descriptionObserver)
    }

    fun setDrawableEnd(drawableEnd: Drawable?) {
        binding.settingTitle.apply {
            compoundDrawablePadding = 8.dp
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
        }
    }

    /**
     * A disabled row takes its title colour from textColorQuaternary; enabling it again restores
     * defaultTextColor.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.settingSwitch.isEnabled = enabled
        binding.settingIcon.isEnabled = enabled
        binding.settingTitle.setTextColor(
            if (enabled) {
                defaultTextColor
            } else {
                ThemeUtils.getColorAttr(context, com.caltarex.component.R.attr.textColorQuaternary)
            }
        )
    }

    /**
     * Only stores the listener; the row's own click handling stays with rootClickListener. Null
     * clears it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    fun setSelectionIndicatorVisibility(isVisible: Boolean) {
        binding.selectionIndicator.isVisible = isVisible
    }

    fun setSwitchAutomatic(automatic: Boolean) {
        switchAutomatic = automatic
    }

    fun setSwitchValueProvider(
        valueProvider: ObservableValue<Boolean>?,
        lifecycleOwner: LifecycleOwner,
    ) {
        switchValueProvider?.removeObserver(switchObserver)
        switchValueProvider = valueProvider
        valueProvider?.observe(lifecycleOwner, switchObserver)
    }

    /**
     * Hiding the switch leaves its change listener attached; row taps then go straight to
     * clickListener.
     */
    fun setSwitchVisibility(value: Boolean) {
        showSwitch = value
        binding.settingSwitch.isVisible = value
        if (showSwitch) {
            binding.settingSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (switchAutomatic) {
                    checked = isChecked
                    syncSwitch()
                }
                clickListener?.onClick(this)
            }
        }
    }

    fun setTitle(title: String) {
        binding.settingTitle.text = title
    }

    /**
     * Example: checked is true, the widget is false and pendingJump is true. The widget is set to
     * true and its drawables jump without animation; later mismatches animate. A match also clears
     * pendingJump.
     */
    fun syncSwitch() {
        if (binding.settingSwitch.isChecked == checked) {
            pendingJump = false
            return
        }

        binding.settingSwitch.isChecked = checked
        if (pendingJump) {
            pendingJump = false
            binding.settingSwitch.jumpDrawablesToCurrentState()
        }
    }

    companion object {
        private const val HIGHLIGHT_ANIMATION_DURATION_MS = 400L
        private const val HIGHLIGHT_PERIOD_MS = 3000L
    }
}
