/*
 * Many small, unrelated roles share this class: each constructor fixes `type` and puts that role's
 * collaborators into the two untyped slots, primary and secondary. Each method casts the slots to
 * the types its role needs, so it may only be called on an instance built by the matching
 * constructor; any other instance fails with ClassCastException. The roles include forwarding HTTP
 * results to a callback, starting trace spans for view loads, reporting premium loss to analytics,
 * driving action mode callbacks, scheduling work on a task thread, discovering converter classes,
 * merging window insets for a ViewPager, and retrying a delivery.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.caltarex.core.premium.PremiumLossReason;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class ComponentDelegate implements Callback, HttpResponseCallback, InsetsCallback, PremiumLossHandler {
    // Selects which role this instance plays; set by each constructor.
    public final int type;
    /**
     * Meaning depends on the role: for example, the retry queue for type 14, the set of already
     * registered class names for type 7, and the Rect that accumulates merged insets for type 16.
     */
    public Object primary;
    /**
     * Meaning depends on the role: for example, the delivery channel for type 14, the ClassLoader
     * array for type 7, and the ViewPager for type 16.
     */
    public Object secondary;

    @Override
    public void d(HttpCall httpCall, IOException iOException) {
        try {
            ((ResultCallback) this.primary).onFailure((ApiCall) this.secondary, iOException);
        } catch (Throwable th) {
            CoroutineFactory.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void g(HttpCall httpCall, HttpCallResponse response) {
        ResultCallback resultCallback = (ResultCallback) this.primary;
        ApiCall apiCall = (ApiCall) this.secondary;
        ApiResponse apiResponse;
        try {
            apiResponse = apiCall.parseResponse(response);
        } catch (Throwable th) {
            CoroutineFactory.throwIfFatal(th);
            try {
                resultCallback.onFailure(apiCall, th);
            } catch (Throwable th2) {
                CoroutineFactory.throwIfFatal(th2);
                th2.printStackTrace();
            }
            return;
        }
        // onSuccess sits outside the parsing try, so an exception thrown by the success handler is
        // printed rather than reported again through onFailure.
        try {
            resultCallback.onSuccess(apiCall, apiResponse);
        } catch (Throwable th3) {
            CoroutineFactory.throwIfFatal(th3);
            th3.printStackTrace();
        }
    }

    public void retry() {
        DeliveryChannel channel = (DeliveryChannel) this.secondary;
        // Hands the channel its own pending payload again, so a retry sends whatever the channel
        // still holds at the moment this runs.
        channel.deliver(channel.pending);
    }

    public TraceSpan startViewLoadPhase(String str, int i, LoadPhase phase, SpanStartOptions options, SpanSink spanProcessor) {
        EnumChecks.checkNotNullOrdinal(i, "viewType");
        Intrinsics.checkNotNullParameter(spanProcessor, "spanProcessor");
        // The phase name is the view type's span name followed by the phase's name. With span name
        // "A", phase "Create" and str "Home", the span is called "[ViewLoadPhase/ACreate]Home" and
        // the phase attribute is "ACreate".
        String phaseName = ViewTypes.spanNameOf(i).concat(phase.phaseName);
        TraceSpan span = startSpan(3, "[ViewLoadPhase/" + phaseName + "]" + str, options, spanProcessor);
        SpanAttributes attributes = span.attributes;
        attributes.setAttribute("bugsnag.view.name", str);
        attributes.setAttribute("bugsnag.view.type", ViewTypes.typeNameOf(i));
        attributes.setAttribute("bugsnag.phase", phaseName);
        return span;
    }

    public TraceSpan startViewLoad(int i, String str, SpanStartOptions options, SpanSink spanProcessor) {
        EnumChecks.checkNotNullOrdinal(i, "viewType");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(spanProcessor, "spanProcessor");
        // When option bit 8 is set, the span is forced to be non-first-class; otherwise
        // firstClassOption becomes null and the context stack decides.
        Boolean firstClassOption = Boolean.FALSE;
        boolean optionSet = options.isSet(8);
        TraceSpan appStartSpan = null;
        if (!optionSet) {
            firstClassOption = null;
        }
        boolean firstClass;
        if (firstClassOption != null) {
            firstClass = firstClassOption;
        } else {
            TraceContext.Companion.getClass();
            Deque contextStack = ContextStack.getStack();
            // First class unless a view load span is already open
            firstClass = true;
            // Stack entries are weak references, so cleared entries yield null and are skipped.
            // Finding any open span of category 2, the category this method creates, makes the new
            // span non-first-class.
            for (Object entry : (ArrayDeque) contextStack) {
                Object value = ((WeakReference) entry).get();
                TraceSpan openSpan = value instanceof TraceSpan ? (TraceSpan) value : null;
                if (openSpan != null && openSpan.category == 2) {
                    firstClass = false;
                    break;
                }
            }
        }
        // Category 2 marks view load spans; startViewLoadPhase uses category 3 for its phases.
        TraceSpan span = startSpan(2, "[ViewLoad/" + ViewTypes.spanNameOf(i) + "]" + str, options, spanProcessor);
        String typeName = ViewTypes.typeNameOf(i);
        SpanAttributes attributes = span.attributes;
        attributes.setAttribute("bugsnag.view.type", typeName);
        attributes.setAttribute("bugsnag.view.name", str);
        Boolean firstClassValue = firstClass;
        attributes.values.put("bugsnag.span.first_class", firstClassValue);
        TraceContext.Companion.getClass();
        // Takes the first open category 5 span in stack iteration order; this method treats that
        // span as the app start span.
        for (WeakReference reference : (ArrayDeque<WeakReference>) ContextStack.getStack()) {
            Object value = reference.get();
            TraceSpan openSpan;
            if (value instanceof TraceSpan) {
                openSpan = (TraceSpan) value;
            } else {
                openSpan = null;
            }
            if (openSpan != null && openSpan.category == 5) {
                appStartSpan = openSpan;
                break;
            }
        }
        if (appStartSpan != null) {
            SpanAttributes appStartAttributes = appStartSpan.attributes;
            // Only the first view load seen while that span is open records its type and name;
            // later view loads leave the existing values in place.
            if (appStartAttributes.values.get("bugsnag.app_start.first_view_name") == null) {
                appStartAttributes.setAttribute("bugsnag.view.type", typeName);
                appStartAttributes.setAttribute("bugsnag.app_start.first_view_name", str);
            }
        }
        return span;
    }

    public void handlePremiumLoss(PremiumLossReason reason) {
        Object event;
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Premium state is read from secondary before the event is built and is sent along with
        // it.
        boolean isActive = ((PremiumStatusProvider) this.secondary).isPremiumActive();

        // Each loss reason maps to a fixed event object; a reason with no case reaches the default
        // branch and throws instead of sending an event.
        switch (reason) {
            case TRIAL_ENDED:
                event = new Extra(11);
                break;
            case MONTHLY_SUBSCRIPTION_CANCELED:
                event = new PremiumLossEvent(9);
                break;
            case ANNUAL_SUBSCRIPTION_CANCELED:
                event = new ProfileEventKeys(9);
                break;
            case REFERRAL_PREMIUM_ENDED:
                event = new ProfileEventKeys(11);
                break;
            case PROFILE_LOGGED_OUT:
                event = new ProfileEventKeys(10);
                break;
            case PROFILE_PREMIUM_ENDED:
                event = new Extra(10);
                break;
            case PROMO_CODE_PREMIUM_ENDED:
                event = new PremiumLossEvent(10);
                break;
            case CHURN_PREVENTION_PREMIUM_ENDED:
                event = new Extra(9);
                break;
            default:
                throw new CancellationException2();
        }

        PremiumLostEvent analyticsEvent = new PremiumLostEvent(event, isActive);
        AnalyticsCompanion companion = Analytics.Companion;
        ((Analytics) this.primary).sendEvent(analyticsEvent, false);
    }

    public void finishActionMode(CompatActionMode actionMode) {
        PreferenceDelegate preferenceDelegate = (PreferenceDelegate) this.primary;
        // The compat action mode is wrapped before it reaches the framework ActionMode.Callback
        // held by the preference delegate.
        ActionModeAdapter wrapper = preferenceDelegate.wrapActionMode(actionMode);
        ((ActionMode.Callback) preferenceDelegate.callback).onDestroyActionMode(wrapper);
        CompatDelegate compatDelegate = (CompatDelegate) this.secondary;
        // Removes a pending runnable that would show the action mode popup, so it cannot appear
        // after the mode has ended.
        if (compatDelegate.actionModePopup != null) {
            compatDelegate.window.getDecorView().removeCallbacks(compatDelegate.showActionModePopup);
        }
        if (compatDelegate.actionModeView != null) {
            PropertyAnimator fadeAnimation = compatDelegate.fadeAnimation;
            // Any earlier fade is cancelled first, so only one animator drives the view's alpha;
            // the new one is stored so a later call can cancel it in turn.
            if (fadeAnimation != null) {
                fadeAnimation.cancel();
            }
            PropertyAnimator animator = ViewCompatConstants.animate(compatDelegate.actionModeView);
            animator.alpha(0.0f);
            compatDelegate.fadeAnimation = animator;
            animator.setListener(new ActionModeFadeListener(this, 2));
        }
        // The action mode is cleared before insets are requested again and before the back
        // callback is updated, so both steps run with no action mode set.
        compatDelegate.actionMode = null;
        ViewGroup viewGroup = compatDelegate.subDecor;
        int i = ViewCompatConstants.OVER_SCROLL_ALWAYS;
        InsetsApi.requestApplyInsets(viewGroup);
        compatDelegate.updateBackCallback();
    }

    public boolean prepareActionMode(CompatActionMode actionMode, MenuBuilder menuBuilder) {
        ViewGroup viewGroup = ((CompatDelegate) this.secondary).subDecor;
        int i = ViewCompatConstants.OVER_SCROLL_ALWAYS;
        InsetsApi.requestApplyInsets(viewGroup);
        PreferenceDelegate preferenceDelegate = (PreferenceDelegate) this.primary;
        ActionModeAdapter wrapper = preferenceDelegate.wrapActionMode(actionMode);
        SimpleMap menus = (SimpleMap) preferenceDelegate.menus;
        // Wrapped menus are cached per MenuBuilder, so repeated prepare calls for the same menu
        // hand the callback the same wrapper object.
        Menu menu = (Menu) menus.get(menuBuilder);
        if (menu == null) {
            menu = new MenuWrapper((Context) preferenceDelegate.context, menuBuilder);
            menus.put(menuBuilder, menu);
        }
        return ((ActionMode.Callback) preferenceDelegate.callback).onPrepareActionMode(wrapper, menu);
    }

    public TraceSpan startSpan(int i, String str, SpanStartOptions options, SpanSink spanProcessor) {
        long jElapsedRealtimeNanos;
        UUID uuid;
        TraceContext parentContext = options.getParentContext();
        // An all-zero trace id means there is no usable parent
        if (parentContext == null || !(!parentContext.getTraceId().equals(new UUID(0L, 0L)))) {
            parentContext = null;
        }
        // Option bit 1 selects the caller's startTime; otherwise the span starts at the current
        // elapsed-realtime clock in nanoseconds.
        if (options.isSet(1)) {
            jElapsedRealtimeNanos = options.startTime;
        } else {
            jElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        }
        // With a usable parent, the span joins the parent's trace and takes the parent's span id
        // as its parent id; without one, it gets a fresh random trace id and parent id 0.
        if (parentContext == null || (uuid = parentContext.getTraceId()) == null) {
            uuid = UUID.randomUUID();
        }
        long jB = parentContext != null ? parentContext.getSpanId() : 0L;
        Intrinsics.checkNotNullExpressionValue(uuid, "parentContext?.traceId ?: UUID.randomUUID()");
        TraceSpan span = new TraceSpan(str, i, jElapsedRealtimeNanos, uuid, jB, spanProcessor, options.isFirstClass);
        ((ActionDispatcher) this.secondary).invoke(span);
        // Only spans whose first_class attribute is already TRUE at this point are recorded, and
        // only while first-class tracking is on.
        if (CoroutineFactory.firstClassTracking && Intrinsics.areEqual(span.attributes.values.get("bugsnag.span.first_class"), Boolean.TRUE)) {
            CoroutineFactory.firstClassSpan = span;
        }
        return span;
    }

    public void scheduleWork(Request workSpecId, int i) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        ((TaskExecutor) this.secondary).executeOnTaskThread(new DeferredAction((Processor) this.primary, workSpecId, false, i));
    }

    public synchronized void registerClass(Class cls) {
        String name = cls.getName();
        // The name set makes each class name be processed at most once per instance, and
        // synchronized keeps the check-and-add atomic across threads.
        if (!((HashSet) this.primary).add(name)) {
            return;
        }
        String[] candidates = converterClassNames(name);
        // Every class loader is tried with every candidate name. Names that fail to load or
        // instantiate, and classes that do not implement ConverterConfiguration, are skipped.
        for (ClassLoader classLoader : (ClassLoader[]) this.secondary) {
            for (String strConcat3Build : candidates) {
                try {
                    Class<?> cls2 = classLoader.loadClass(strConcat3Build);
                    if (!ConverterConfiguration.class.isAssignableFrom(cls2)) {
                        continue;
                    }
                    CodeUtils.requireInstance(cls2.getDeclaredConstructor(null).newInstance(null));
                } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException unused) {
                    continue;
                }
                throw null;
            }
        }
    }

    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        InsetsCompat applied = ViewCompatConstants.onApplyWindowInsets(view, insets);
        // Insets that the view consumed itself are returned unchanged and are not passed on to the
        // pages.
        if (applied.impl.isConsumed()) {
            return applied;
        }
        int left = applied.getLeft();
        Rect rect = (Rect) this.primary;
        rect.left = left;
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        ViewGroup viewGroup = (ViewPager) this.secondary;
        int childCount = viewGroup.getChildCount();
        // Every child receives the same insets rather than what the previous child left, because
        // pages sit on top of each other. Each side keeps the smallest value any child returned:
        // with left 10, a child returning 0 and another returning 10 leave left at 0.
        for (int i = 0; i < childCount; i++) {
            InsetsCompat childInsets = ViewCompatConstants.dispatchApplyWindowInsets(viewGroup.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        // The result carries the merged minima, so the parent sees only the insets no page
        // consumed.
        return applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    public boolean hasIgnoredName() {
        List list = (List) this.secondary;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            // Returns true at the first listed package that UrlOpener reports as installed, and
            // false once the list is exhausted.
            while (it.hasNext()) {
                String packageName = (String) it.next();
                ((UrlOpener) this.primary).getClass();
                if (UrlOpener.isAppInstalled(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        switch (this.type) {
            // Only the retry role (type 14) has a descriptive form; every other type falls back to
            // Object's default.
            case 14:
                return "RetryDelivery(" + ((DeliveryChannel) this.secondary) + ")";
            default:
                return super.toString();
        }
    }

    public static String[] converterClassNames(String str) {
        // Character code 46 is '.', so the split is between the package and the simple name.
        int iLastIndexOf = str.lastIndexOf(46);
        if (iLastIndexOf == -1) {
            return new String[]{CodeUtils.concat3Build("_", str, "_DslJsonConverter")};
        }
        String[] strArr = new String[3];
        String strSubstring = str.substring(0, iLastIndexOf);
        // For "a.b.Foo" the three candidates are "a.b._Foo_DslJsonConverter",
        // "dsl_json.a.b._Foo_DslJsonConverter" and "dsl_json.a.b.FooDslJsonConverter", tried in
        // that order by registerClass.
        strArr[0] = strSubstring + "._" + str.substring(iLastIndexOf + 1) + "_DslJsonConverter";
        strArr[1] = "dsl_json." + strSubstring + "._" + str.substring(iLastIndexOf + 1) + "_DslJsonConverter";
        strArr[2] = "dsl_json." + strSubstring + "." + str.substring(iLastIndexOf + 1) + "DslJsonConverter";
        return strArr;
    }

    /**
     * Note the argument order: delegate1 goes into secondary and delegate2 into primary, the
     * reverse of the next constructor.
     */
    public ComponentDelegate(int type, Object delegate1, Object delegate2) {
        this.type = type;
        this.secondary = delegate1;
        this.primary = delegate2;
    }

    /**
     * The boolean only selects this overload and is not stored; delegate1 goes into primary.
     */
    public ComponentDelegate(Object delegate1, Object delegate2, int type, boolean ignored) {
        this.type = type;
        this.primary = delegate1;
        this.secondary = delegate2;
    }

    public ComponentDelegate(RetryQueue queue, DeliveryChannel method) {
        this.type = 14;
        Intrinsics.checkNotNullParameter(queue, "retryQueue");
        this.primary = queue;
        this.secondary = method;
    }

    /**
     * Copies the loaders into an array for registerClass and starts with an empty set of
     * registered names.
     */
    public ComponentDelegate(HashSet classLoaders) {
        this.type = 7;
        this.primary = new HashSet();
        this.secondary = (ClassLoader[]) classLoaders.toArray(new ClassLoader[0]);
    }

    public ComponentDelegate(SpanSink spanProcessor, ActionDispatcher dispatcher) {
        this.type = 15;
        Intrinsics.checkNotNullParameter(spanProcessor, "spanProcessor");
        this.primary = spanProcessor;
        this.secondary = dispatcher;
    }

    public ComponentDelegate(WorkDatabase_Impl workDatabase_Impl) {
        this.type = 0;
        this.primary = workDatabase_Impl;
        // The adapter in secondary is bound to the same database held in primary.
        this.secondary = new EntityAdapter(workDatabase_Impl, 3);
    }

    public ComponentDelegate(Processor scheduler, TaskExecutor finalizeAlarmQueue) {
        this.type = 17;
        Intrinsics.checkNotNullParameter(scheduler, "processor");
        Intrinsics.checkNotNullParameter(finalizeAlarmQueue, "workTaskExecutor");
        this.primary = scheduler;
        this.secondary = finalizeAlarmQueue;
    }

    /**
     * The argument is not stored; both slots are left at their default null.
     */
    public ComponentDelegate(boolean z) {
        this.type = 13;
    }

    public ComponentDelegate(int i) {
        this.type = i;
        // Only types 4, 9, 12 and 13 fill the slots here; any other value leaves both slots null.
        switch (i) {
            case 4:
                this.primary = UrlOpener.INSTANCE;
                // A fixed list of package names that hasIgnoredName checks for installation.
                this.secondary = CollectionUtils.listOf(new String[]{"com.caltarex.browser", "com.aloha.browser"});
                break;
            case 9:
                this.primary = ServiceLocator.INSTANCE;
                // The service is looked up from the registry's root scope once, at construction
                // time, so the registry must already be available when this runs.
                this.secondary = (LocatedService) ((ServiceRegistry) AppUtils.requireKoinApplication().registry).rootScope.get(ReflectionFactory.getOrCreateKotlinClass(LocatedService.class), null);
                break;
            case 12:
                Analytics.Companion.getClass();
                Analytics analyticsCompanion = AnalyticsCompanion.getInstance();
                // Analytics goes into primary and the premium provider into secondary, the layout
                // handlePremiumLoss expects.
                PremiumStatusProvider premiumStatusProvider = (PremiumStatusProvider) ((ServiceRegistry) AppUtils.requireKoinApplication().registry).rootScope.get(ReflectionFactory.getOrCreateKotlinClass(PremiumStatusProvider.class), null);
                Intrinsics.checkNotNullParameter(analyticsCompanion, "analytics");
                this.primary = analyticsCompanion;
                this.secondary = premiumStatusProvider;
                break;
            case 13:
                this.primary = null;
                this.secondary = null;
                break;
        }
    }

    public ComponentDelegate(Animation animation) {
        this.type = 8;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Both type 8 constructors set exactly one slot: a plain Animation goes into primary, while an
     * Animator is wrapped in a new AnimatorSet in secondary.
     */
    public ComponentDelegate(Animator animator) {
        this.type = 8;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    public ComponentDelegate(ViewPager viewPager) {
        this.type = 16;
        this.secondary = viewPager;
        // The Rect is allocated once and reused as scratch space by every onApplyInsets call.
        this.primary = new Rect();
    }
}
