/*
 * Shows the subscription purchase screen and reports what happens on it. The view model is created
 * lazily and shared: observeState starts five collectors in the fragment's lifecycle scope, each
 * feeding one view-model stream to a handler bound to this fragment. onFragmentViewCreated sets up
 * the error retry, status and debounced subscribe clicks, and fills the advantages list. It shows
 * a side image only when there is room, builds a footer with clickable terms and privacy links,
 * and logs a screen-displayed event. Last, it marks the premium screen as seen in preferences.
 */
package com.caltarex.vpn.subscription;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.caltarex.component.button.TwoLinesButton;
import com.caltarex.component.view.FadingEdgeStyle;
import com.caltarex.component.view.PremiumFooterView;
import com.caltarex.purchases.core.data.PremiumEntryPoint;
import com.caltarex.vpn.R;

import java.util.Arrays;

import app.core.AdvantageItem;
import app.core.AdvantageDiffCallback;
import app.core.Analytics;
import app.core.EntryPoint;
import app.core.AnalyticsScreen;
import app.core.BindingPropertyReference;
import app.core.BuySubscriptionFragmentArgs;
import app.core.BuySubscriptionFragmentCompanion;
import app.core.CallbackSpan;
import app.core.ClickAction;
import app.core.ClickExtensions;
import app.core.ClickListener;
import app.core.CommonUtils;
import app.core.DebouncedClickListener;
import app.core.DispatchLambda;
import app.core.DurationFactory;
import app.core.DurationUnitType;
import app.core.FragmentBuySubscriptionBinding;
import app.core.FragmentExtensionsKt;
import app.core.FragmentHost;
import app.core.FragmentProducer;
import kotlin.reflect.KClass;
import app.core.KotlinHelpers;
import app.core.LayoutDirectionUtils;
import kotlin.LazyThreadSafetyMode;
import app.core.LazyNavArgs;
import kotlin.Lazy;
import app.core.LazyViewModel;
import app.core.LifecycleScope;
import app.core.ListUtils;
import app.core.MeasureLayout;
import app.core.PostRunnable;
import app.core.PremiumAdvantageAdapter;
import app.core.PremiumEntryPointMapper;
import app.core.PremiumPreferences;
import app.core.PremiumScreenDisplayedEvent;
import app.core.PremiumScreenLogger;
import app.core.PremiumStatusCollector;
import app.core.PremiumStatusUiCollector;
import app.core.PriceFlowCollector;
import app.core.LiveEvent;
import app.core.ProductsFlowCollector;
import kotlin.reflect.KProperty;
import app.core.ReflectionHelper;
import app.core.StatusHandler;
import app.core.StringResources;
import app.core.StringUtils;
import app.core.TextMeasureUtils;
import app.core.ThemeUtils;
import app.core.TimeProvider;
import app.core.UiHandler;
import app.core.UiStateCollector;
import app.core.ViewBinder;
import app.core.ViewBindingProperty;
import app.core.ViewModelOwnerProducer;
import app.core.ViewModelStoreProvider;
import app.core.ViewSetup;
import app.core.VpnPremiumViewModel;

public final class BuySubscriptionFragment extends FragmentHost {
    public static final BuySubscriptionFragmentCompanion Companion;
    /**
     * Holds the property reference that getBinding passes to the binding delegate; index 0 is the
     * binding property.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final String REQUEST_KEY_BUY_SUBSCRIPTION = "request_buy_subscription";
    public static final String RESULT_KEY_IS_PURCHASED = "result_is_purchased";
    public final ViewBindingProperty bindingProperty;
    public final LazyViewModel viewModelLazy;
    public final PremiumAdvantageAdapter adapter;
    public final LazyNavArgs restoreViewModelDelegate;

    static {
        // Built in the static initializer so the reference array exists before any instance can
        // call getBinding.
        BindingPropertyReference bindingReference = new BindingPropertyReference(BuySubscriptionFragment.class, "binding",
                "getBinding()Lcom/caltarex/vpn/databinding/FragmentBuySubscriptionBinding;");
        $$delegatedProperties = new KProperty[]{bindingReference};
        Companion = new BuySubscriptionFragmentCompanion();
    }

    /**
     * Nothing touches the view or the view model here: the binding, view model and navigation
     * arguments are all lazy delegates that resolve on first use.
     */
    public BuySubscriptionFragment() {
        super(R.layout.fragment_buy_subscription);
        this.bindingProperty = ViewSetup.viewBinding(this, ViewBinder.INSTANCE, new DispatchLambda(5));
        ClickAction viewModelFactory = new ClickAction(this, 0);
        FragmentProducer ownerProducer = new FragmentProducer(this, 1);
        // LazyThreadSafetyMode.NONE does no locking, so the view-model owner must be resolved from
        // a single thread.
        Lazy ownerLazy = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(ownerProducer, 3));
        KClass viewModelClass = ReflectionHelper.kotlinClass(VpnPremiumViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(ownerLazy, 4);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(ownerLazy, 5);
        // Store and extras producers share ownerLazy, so both resolve against the same owner, and
        // the view model is created on the first getViewModel call.
        this.viewModelLazy = new LazyViewModel(viewModelClass, storeProducer, viewModelFactory, extrasProducer);
        this.adapter = new PremiumAdvantageAdapter(new AdvantageDiffCallback());
        this.restoreViewModelDelegate = new LazyNavArgs(ReflectionHelper.kotlinClass(BuySubscriptionFragmentArgs.class), new FragmentProducer(this, 0));
    }

    /**
     * Resolves through bindingProperty on every call, using the property reference set up in the
     * static initializer.
     */
    public final FragmentBuySubscriptionBinding getBinding() {
        return (FragmentBuySubscriptionBinding) this.bindingProperty.getValue(this, $$delegatedProperties[0]);
    }

    public final VpnPremiumViewModel getViewModel() {
        return (VpnPremiumViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void observeState() {
        // Every getViewModel call returns the same lazily created instance, so all five collectors
        // observe one view model.
        VpnPremiumViewModel viewModel = getViewModel();
        LifecycleScope lifecycleScope = FragmentExtensionsKt.lifecycleScope(this);
        StatusHandler statusHandler = new StatusHandler(this, 0);
        ThemeUtils.launch(lifecycleScope, null, null, new PremiumStatusCollector(viewModel.premiumStatusFlow, statusHandler, null), 3);
        VpnPremiumViewModel viewModel2 = getViewModel();
        LifecycleScope lifecycleScope2 = FragmentExtensionsKt.lifecycleScope(this);
        StatusHandler statusHandler2 = new StatusHandler(this, 1);
        ThemeUtils.launch(lifecycleScope2, null, null, new PremiumStatusUiCollector(viewModel2.premiumStatusUi, statusHandler2, null), 3);
        VpnPremiumViewModel viewModel3 = getViewModel();
        LifecycleScope lifecycleScope3 = FragmentExtensionsKt.lifecycleScope(this);
        UiHandler uiHandler = new UiHandler(this, 0);
        ThemeUtils.launch(lifecycleScope3, null, null, new UiStateCollector(viewModel3.uiState, uiHandler, null), 3);
        VpnPremiumViewModel viewModel4 = getViewModel();
        LifecycleScope lifecycleScope4 = FragmentExtensionsKt.lifecycleScope(this);
        UiHandler uiHandler2 = new UiHandler(this, 1);
        ThemeUtils.launch(lifecycleScope4, null, null, new PriceFlowCollector(viewModel4.priceFlow, uiHandler2, null), 3);
        // Unlike the other four sources, this one comes from the view model's events LiveEvent
        // rather than a flow field, and its handler is a third UiHandler.
        LiveEvent events = getViewModel().events;
        LifecycleScope lifecycleScope5 = FragmentExtensionsKt.lifecycleScope(this);
        UiHandler uiHandler3 = new UiHandler(this, 2);
        ThemeUtils.launch(lifecycleScope5, null, null, new ProductsFlowCollector(events, uiHandler3, null), 3);
    }

    @Override
    public final void setupToolbar(Toolbar toolbar) {
        CommonUtils.checkNotNullParameter(toolbar, "toolbar");
        toolbar.setTitle(com.caltarex.resources.R.string.action_try_premium);
    }

    @Override
    public final void onFragmentViewCreated(View view, Bundle savedInstanceState) {
        CommonUtils.checkNotNullParameter(view, "view");
        super.onFragmentViewCreated(view, savedInstanceState);
        // Click handlers are attached after super.onFragmentViewCreated, so the base class sets up
        // the view first.
        ClickExtensions.setOnClickAction(getBinding().buttonLoadError, new ClickListener(this, 0));
        ClickExtensions.setOnClickAction(getBinding().statusContainer, new ClickListener(this, 1));
        TwoLinesButton vSubscribeButton = getBinding().subscribeButton;
        // Taps on the subscribe button within two seconds of an accepted tap are swallowed by the
        // debouncing wrapper.
        long debounceDuration = DurationFactory.toDuration(2, DurationUnitType.SECONDS);
        ClickListener subscribeClickListener = new ClickListener(this, 2);
        ClickExtensions.setOnClickAction(vSubscribeButton, new DebouncedClickListener(debounceDuration, subscribeClickListener));
        getBinding().contentScrollView.setFadingEdgeStyle(FadingEdgeStyle.BOTTOM_ONLY);
        getBinding().recyclerAdvantages.setAdapter(this.adapter);
        // Submits the view model's advantages list to the adapter that was just attached to the
        // recycler.
        this.adapter.submitList(getViewModel().advantages);
        // In right-to-left layouts both directional images are mirrored horizontally by a negative
        // X scale.
        if (LayoutDirectionUtils.isRtl(view)) {
            getBinding().directionalImage.setScaleX(-1.0f);
            getBinding().optionalDirectionalImage.setScaleX(-1.0f);
        }
        // The side image is shown only when the first advantage line still fits beside it
        AppCompatTextView advantageMeasureView = MeasureLayout.inflate(LayoutInflater.from(view.getContext()), (ViewGroup) view).measureView;
        String string = getString(((AdvantageItem) ListUtils.first(getViewModel().advantages)).titleRes);
        CommonUtils.checkNotNullExpressionValue(string, "getString(...)");
        // Measures the first advantage's title in the inflated measuring text view, so the width
        // reflects that view's text styling.
        int advantageTextWidth = TextMeasureUtils.measureWidth(advantageMeasureView, string);
        int startPadding = CommonUtils.dpToPx(16);
        int iconWidth = CommonUtils.dpToPx(24) + startPadding;
        // Required width is 32dp + 24dp icon + 16dp padding + text, i.e. 72dp plus the text width.
        int requiredWidth = CommonUtils.dpToPx(32) + iconWidth + advantageTextWidth;
        Context applicationContext = view.getContext().getApplicationContext();
        CommonUtils.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Available width uses the full display width, not the view's width, minus 94dp and 20dp,
        // i.e. screen minus 114dp.
        int availableWidth = applicationContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels
                - CommonUtils.dpToPx(94) - CommonUtils.dpToPx(20);
        // 0 is View.VISIBLE and 8 is View.GONE, and the test is strict. At density 1 on a 360px
        // screen, available is 246. A 150px title needs 222 and the image shows; a 180px title
        // needs 252 and it is hidden. A 174px title needs exactly 246 and is also hidden.
        getBinding().optionalDirectionalImage.setVisibility(availableWidth > requiredWidth ? 0 : 8);
        PremiumFooterView premiumFooter = getBinding().premiumFooter;
        Context context = requireContext();
        CommonUtils.checkNotNullExpressionValue(context, "requireContext(...)");
        int linkColor = ThemeUtils.resolveColorAttr(context, com.caltarex.component.R.attr.textColorBrandPrimary);
        ClickAction termsClickAction = new ClickAction(this, 1);
        ClickAction privacyClickAction = new ClickAction(this, 2);
        // Link texts use non-breaking spaces so that each one stays on a single line
        Object[] formatArgs = new Object[2];
        String termsString = CommonUtils.getAppContext().getString(com.caltarex.resources.R.string.terms);
        CommonUtils.checkNotNullExpressionValue(termsString, "getString(...)");
        String terms = StringUtils.replace(termsString, " ", "\u00a0");
        formatArgs[0] = terms;
        String privacyString = CommonUtils.getAppContext().getString(com.caltarex.resources.R.string.privacy);
        CommonUtils.checkNotNullExpressionValue(privacyString, "getString(...)");
        String privacy = StringUtils.replace(privacyString, " ", "\u00a0");
        formatArgs[1] = privacy;
        String termsPrefix = StringResources.getString(com.caltarex.resources.R.string.subscription_terms_and_conditions_1, "getString(...)");
        // Arrays.copyOf hands getString a two-element varargs array, so the first format argument
        // is the terms text and the second is the privacy text.
        String termsSuffix = CommonUtils.getAppContext().getString(com.caltarex.resources.R.string.subscription_terms_and_conditions_2, Arrays.copyOf(formatArgs, 2));
        CommonUtils.checkNotNullExpressionValue(termsSuffix, "getString(...)");
        // The prefix and suffix are joined with a plain space, and the link search below runs over
        // this combined text.
        String termsText = termsPrefix + " " + termsSuffix;
        SpannableString termsSpannable = new SpannableString(termsText);
        // Case-sensitive search from index 0 that finds only the first occurrence. If the link
        // text also appears in the prefix, the span lands there.
        int termsStart = StringUtils.indexOf(termsText, terms, 0, false, 6);
        int privacyStart = StringUtils.indexOf(termsText, privacy, 0, false, 6);
        // A negative index means the text was not found, and that link gets no span and stays
        // plain.
        if (termsStart >= 0) {
            int termsEnd = terms.length() + termsStart;
            // The click span and the color span cover the same range, from the match start to
            // start plus the link length.
            termsSpannable.setSpan(new CallbackSpan(termsClickAction, 0), termsStart, termsEnd, 0);
            termsSpannable.setSpan(new ForegroundColorSpan(linkColor), termsStart, termsEnd, 0);
        }
        if (privacyStart >= 0) {
            int privacyEnd = privacy.length() + privacyStart;
            termsSpannable.setSpan(new CallbackSpan(privacyClickAction, 0), privacyStart, privacyEnd, 0);
            termsSpannable.setSpan(new ForegroundColorSpan(linkColor), privacyStart, privacyEnd, 0);
        }
        premiumFooter.setTermsSpannable(termsSpannable);
        // The footer's restore button stays hidden on this screen.
        premiumFooter.setRestoreButtonVisible(false);
        // The posted runnable is queued on the view, so it runs after the current setup pass
        // rather than inside it.
        view.post(new PostRunnable(this, 2));
        VpnPremiumViewModel viewModel = getViewModel();
        PremiumScreenLogger screenLogger = viewModel.premiumScreenLogger;
        PremiumEntryPoint entryPoint = viewModel.entryPoint;
        CommonUtils.checkNotNullParameter(entryPoint, "entryPoint");
        // The purchase entry point is mapped to an analytics entry point, which must be non-null
        // before the event is built.
        EntryPoint analyticsEntryPoint = PremiumEntryPointMapper.toPromoConfig(entryPoint);
        CommonUtils.checkNotNull(analyticsEntryPoint);
        long timestamp = ((TimeProvider) screenLogger.timeProvider).currentTimeMillis();
        // The event is stamped with the time from the logger's time provider, taken when the view
        // is created.
        AnalyticsScreen screen = new AnalyticsScreen(24);
        PremiumScreenDisplayedEvent premiumScreenDisplayedEvent = new PremiumScreenDisplayedEvent(screen, analyticsEntryPoint, timestamp);
        ((Analytics) screenLogger.analytics).log(premiumScreenDisplayedEvent, false);
        PremiumPreferences premiumPreferences = viewModel.premiumPreference;
        KProperty hasSeenPremiumProperty = PremiumPreferences.$$delegatedProperties[12];
        // Sets the premium-seen flag to true through the preferences delegate at property index
        // 12. This happens every time the view is created, not only the first time.
        PremiumPreferences.hasSeenPremiumDelegate.setValue(premiumPreferences, hasSeenPremiumProperty, Boolean.TRUE);
    }
}
