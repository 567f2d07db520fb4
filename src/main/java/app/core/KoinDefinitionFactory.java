/*
 * A two-argument function whose behaviour kind fixes at construction, with each invoke running the
 * matching branch. Definition branches cast the first argument to a DependencyScope and return one
 * of three things: a fresh object, a static singleton, or an API built by an AdapterRegistry taken
 * from that scope, sometimes under a qualifier. The other branches ignore the scope. They combine
 * a Composable with a ContextElement, count or pick ThreadBoundElements, increment or pass through
 * a value, or call proceed on a RequestToken.
 */
package app.core;

import java.util.List;
import kotlin.Unit;

/**
 * One factory per definition, selected by kind; kind 0 to 28 and 30 pick a branch, and any other
 * value (29 among them) falls to the default branch. Most branches take a DependencyScope and
 * InjectionParameters and fail with a ClassCastException or NullPointerException if either is of
 * the wrong type or null.
 */
public final class KoinDefinitionFactory implements BinaryFunction {
    /**
     * Branch selector; it is set once and never reassigned.
     */
    public final int kind;

    public KoinDefinitionFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                // A new object on every call, whereas kinds 1, 3 and 19 return the same static
                // INSTANCE each time.
                return new ProvidedComponent();
            case 1:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return SharedComponent.INSTANCE;
            case 2:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                // Takes the unqualified AdapterRegistry from the scope and asks it to create an
                // object for InstallCountApi.class; kind 6 does the same for IpInfoApi.
                Object installCountApi = ((AdapterRegistry) ((DependencyScope) obj).get(Reflection.getOrCreateKotlinClass(AdapterRegistry.class), null)).create(InstallCountApi.class);
                Intrinsics.checkNotNullExpressionValue(installCountApi, "create(...)");
                return (InstallCountApi) installCountApi;
            case 3:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return SharedService.INSTANCE;
            case 4:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                // Reads the static instance field; the Companion getClass call only evaluates that
                // reference.
                NetworkConnectivityMonitor.Companion.getClass();
                return NetworkConnectivityMonitor.instance;
            case 5:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return new ProvidedService();
            case 6:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                Object ipInfoApi = ((AdapterRegistry) ((DependencyScope) obj).get(Reflection.getOrCreateKotlinClass(AdapterRegistry.class), null)).create(IpInfoApi.class);
                Intrinsics.checkNotNullExpressionValue(ipInfoApi, "create(...)");
                return (IpInfoApi) ipInfoApi;
            case 7:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return new BugsnagStarter();
            case 8:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                // Like kind 2, except the registry is looked up under
                // CommonDefinitions.alternateQualifier instead of with no qualifier.
                Object alternateApi = ((AdapterRegistry) ((DependencyScope) obj).get(Reflection.getOrCreateKotlinClass(AdapterRegistry.class), CommonDefinitions.alternateQualifier)).create(AlternateApi.class);
                Intrinsics.checkNotNullExpressionValue(alternateApi, "create(...)");
                return (AlternateApi) alternateApi;
            // Returns the Boolean unchanged and ignores obj2; unboxing first means a null argument
            // fails with a NullPointerException.
            case 9:
                ((Boolean) obj).booleanValue();
                return (Boolean) obj;
            case 10:
                // Kinds 10 and 11 behave identically, returning the Composable's plus of the
                // element.
                return ((Composable) obj).plus((ContextElement) obj2);
            case 11:
                return ((Composable) obj).plus((ContextElement) obj2);
            case 12:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return new ProvidedModel();
            case 13:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return new ProvidedManager();
            // The first argument is only null-checked, then ignored. proceed is called on the
            // token and Unit is returned; kind 15 does the same with a List.
            case 14:
                Intrinsics.checkNotNullParameter((PendingRequest) obj, "<unused var>");
                ((RequestToken) obj2).proceed();
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter((List) obj, "<unused var>");
                ((RequestToken) obj2).proceed();
                return Unit.INSTANCE;
            case 16:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                // Looks up the SessionValue in the scope and resolves the profile API endpoint
                // string resource against it.
                return EndpointResolver.resolve((SessionValue) ((DependencyScope) obj).get(Reflection.getOrCreateKotlinClass(SessionValue.class), null), com.caltarex.core.application.R.string.profile_api_endpoint);
            case 17:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                // Kinds 17 and 18 both build from the registry bound under profileQualifier.
                Object profileService = ((AdapterRegistry) ((DependencyScope) obj).get(Reflection.getOrCreateKotlinClass(AdapterRegistry.class), CommonDefinitions.profileQualifier)).create(ProfileService.class);
                Intrinsics.checkNotNullExpressionValue(profileService, "create(...)");
                return (ProfileService) profileService;
            case 18:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                Object facebookUserInfoApi = ((AdapterRegistry) ((DependencyScope) obj).get(Reflection.getOrCreateKotlinClass(AdapterRegistry.class), CommonDefinitions.profileQualifier)).create(FacebookUserInfoApi.class);
                Intrinsics.checkNotNullExpressionValue(facebookUserInfoApi, "create(...)");
                return (FacebookUserInfoApi) facebookUserInfoApi;
            case 19:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return UserSessionStore.INSTANCE;
            case 20:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return new ProvidedController();
            case 21:
                ((Integer) obj).intValue();
                // Adds one to a boxed int, for example 4 gives 5; obj2 is ignored and a null obj
                // fails at unboxing.
                return Integer.valueOf(((Number) obj).intValue() + 1);
            case 22:
                // The cast runs before the type check, so a second argument that is not a
                // ContextElement fails with a ClassCastException.
                ContextElement element = (ContextElement) obj2;
                // Traced: obj 3 with a ThreadBoundElement gives 4, obj null gives 2, and obj 0
                // gives the element; any other element returns obj unchanged.
                if (element instanceof ThreadBoundElement) {
                    // A missing count starts at 1; a count of 0 is replaced by the element itself.
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int intValue = count != null ? count.intValue() : 1;
                    // Once the element has replaced a 0, a later call with that element as obj
                    // finds no Integer, counts from 1 and returns 2.
                    obj = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return obj;
            case 23:
                // Keeps an existing obj as is. Otherwise it returns obj2 if that is a
                // ThreadBoundElement, else null. A non-null obj of another type fails the cast.
                return (ThreadBoundElement) (obj == null ? (ContextElement) obj2 instanceof ThreadBoundElement ? (ThreadBoundElement) obj2 : null : obj);
            case 24:
                // Casts and returns the first argument and ignores obj2; null passes through.
                return (ThreadStateHolder) obj;
            case 25:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return new UserFeatureObserver();
            case 26:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return new DependencyHolder();
            case 27:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return new ProvidedRepository();
            case 28:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return new SyncController();
            case 30:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return new LoginDialogFactory();
            default:
                ((DependencyScope) obj).getClass();
                ((InjectionParameters) obj2).getClass();
                return new ProvidedFactory();
        }
    }
}
