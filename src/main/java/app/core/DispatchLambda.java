/*
 * Packs many unrelated one-argument callbacks into one class: the constructor fixes a case index,
 * and invoke runs the matching switch branch on its argument. Several branches fill dependency
 * modules with bean definitions, and two hand module lists to the application at startup. The
 * others configure type settings, apply window insets, detach list adapters, print errors, or
 * convert between values and text. Most branches cast the argument to the type they expect, so
 * each index must be paired with the right argument type. Branches with nothing to return give
 * back Unit.INSTANCE.
 */
package app.core;

import com.caltarex.modal.ModalWindowFragment;
import com.caltarex.profile.auth.presentation.fragment.FacebookAuthFragment;
import com.caltarex.purchase.manager.data.SubscriptionBundleType;
import com.caltarex.vpn.VpnApplication;
import com.caltarex.vpn.settings.PrivacySettingsFragment;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class DispatchLambda implements CheckedChangeListener {
    /**
     * Picks the branch that invoke runs and never changes after construction. Values 0 to 28 have
     * their own branches; every other value, negative ones included, falls to the default branch.
     */
    public final int caseIndex;

    public DispatchLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Most branches cast arg first, so an argument of the wrong type for this caseIndex ends in a
     * ClassCastException before any work is done. A null arg passes the cast and reaches the
     * branch's null check instead. Side-effect branches return Unit, and the rest return their
     * computed value: a Boolean, Long, String, ConnectionError or SubscriptionBundleType.
     */
    @Override
    public final Object invoke(Object arg) {
        // Shared return value for every branch that acts only by side effect.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Fills a module with six factory definitions (definition indices 0 to 5) and then two
            // singletons (6 and 7). Factory definitions are passed straight to register. Each
            // singleton is instead built through CodeUtils.createWith together with the module,
            // and only that returned SingleInstanceFactory can be added to the eager list.
            case 0:
                {
                    ModuleDefinition module = (ModuleDefinition) arg;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // The kind and the root qualifier are read once and shared by every definition
                    // in this branch; each definition passes null as its name qualifier.
                    Kind factory = Kind.Factory;
                    Qualifier rootQualifier = KoinScopeRegistry.rootQualifier;
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(TelemetryService.class), null, new KoinDefinitionFactory(0), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(TelemetryHelper.class), null, new KoinDefinitionFactory(1), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(InstallCountApi.class), null, new KoinDefinitionFactory(2), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(TelemetryFormatter.class), null, new KoinDefinitionFactory(3), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(NetworkInfoProvider.class), null, new KoinDefinitionFactory(4), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(TelemetryValidator.class), null, new KoinDefinitionFactory(5), factory)));
                    Kind singleton = Kind.Singleton;
                    // The result is kept in a local so that it can be added to the eager list just
                    // below when the module asks for creation at start.
                    SingleInstanceFactory instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(IpInfoApi.class), null, new KoinDefinitionFactory(6), singleton), module);
                    boolean createdAtStart = module.createdAtStart;
                    // Singletons of a module created at start are also queued for eager creation
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    // Reuses the local for the second singleton; the first one has already been
                    // queued if needed, so overwriting the variable loses nothing.
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(CrashReporter.class), null, new KoinDefinitionFactory(7), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    return unit;
                }
            // Cases 1, 2, 3 and 11 differ only in which TypeConfig helper they call and in the
            // flags and number they pass. Cases 3 and 11 make identical calls.
            case 1:
                {
                    TypeConfig config = (TypeConfig) arg;
                    Intrinsics.checkNotNullParameter(config, "$this$type");
                    TypeConfig.configureDefault(config, true, false, false, 125);
                    return unit;
                }
            case 2:
                {
                    TypeConfig config = (TypeConfig) arg;
                    Intrinsics.checkNotNullParameter(config, "$this$type");
                    TypeConfig.configureDefault(config, false, false, true, 111);
                    return unit;
                }
            case 3:
                {
                    TypeConfig config = (TypeConfig) arg;
                    Intrinsics.checkNotNullParameter(config, "$this$type");
                    TypeConfig.configureNullable(config, false, false, true, 111);
                    return unit;
                }
            // Only applies the insets, unlike cases 16 and 20, which first consume them.
            case 4:
                {
                    InsetsTarget target = (InsetsTarget) arg;
                    Intrinsics.checkNotNullParameter(target, "$this$applyInsetter");
                    CoroutineLaunchersKt.applyInsets(target);
                    return unit;
                }
            // Clears the adapter of the binding's advantages list so that the list no longer holds
            // it. Cases 18 and 21 do the same for other lists.
            case 5:
                {
                    FragmentBuySubscriptionBinding binding = (FragmentBuySubscriptionBinding) arg;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    binding.recyclerAdvantages.setAdapter(null);
                    return unit;
                }
            // Narrows an error handler: it returns the handler typed as ConnectionError when it is
            // one, and null for any other handler. A null input also gives null, since instanceof
            // is false for null.
            case 6:
                {
                    ErrorHandlerBase handler = (ErrorHandlerBase) arg;
                    return handler instanceof ConnectionError ? (ConnectionError) handler : null;
                }
            // Accepts any non-null string and always answers false, whatever its content.
            case 7:
                {
                    String value = (String) arg;
                    CallbackMarker2[] properties = FacebookAuthFragment.propertyDelegates;
                    Intrinsics.checkNotNullParameter(value, "it");
                    return Boolean.FALSE;
                }
            // Ignores its argument and returns the boxed Long 5000.
            case 8:
                return 5000L;
            // Only null-checks the argument and returns Unit; the argument is never cast, so a
            // value of any type is accepted.
            case 9:
                Intrinsics.checkNotNullParameter(arg, "it");
                return unit;
            // Formats a purchase as text. For a purchase of type T named N, the builder holds "[T
            // N {" when it is passed to CodeUtils.appendTwo, along with the purchase's items and
            // the closing "}]". Whatever appendTwo returns is the result.
            case 10:
                {
                    Purchase purchase = (Purchase) arg;
                    Intrinsics.checkNotNullParameter(purchase, "it");
                    return CodeUtils.appendTwo(new StringBuilder("[").append(purchase.type).append(' ').append(purchase.name).append(" {"), purchase.items, "}]");
                }
            case 11:
                {
                    TypeConfig config = (TypeConfig) arg;
                    Intrinsics.checkNotNullParameter(config, "$this$type");
                    TypeConfig.configureNullable(config, false, false, true, 111);
                    return unit;
                }
            // Describes the five JSON element kinds for a serial descriptor, adding JsonPrimitive,
            // JsonNull, JsonLiteral, JsonObject and JsonArray in that order. Each element's
            // factory is built with its own constructor index, 16 through 20.
            case 12:
                {
                    SerialDescriptorBuilder builder = (SerialDescriptorBuilder) arg;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    SerialElementFactory primitive = new SerialElementFactory(16);
                    SerialDescriptorBuilder.element(builder, "JsonPrimitive", new ElementDefinition(primitive));
                    SerialElementFactory nullElement = new SerialElementFactory(17);
                    SerialDescriptorBuilder.element(builder, "JsonNull", new ElementDefinition(nullElement));
                    SerialElementFactory literal = new SerialElementFactory(18);
                    SerialDescriptorBuilder.element(builder, "JsonLiteral", new ElementDefinition(literal));
                    SerialElementFactory object = new SerialElementFactory(19);
                    SerialDescriptorBuilder.element(builder, "JsonObject", new ElementDefinition(object));
                    SerialElementFactory array = new SerialElementFactory(20);
                    SerialDescriptorBuilder.element(builder, "JsonArray", new ElementDefinition(array));
                    return unit;
                }
            // Wraps the string in double quotes, so abc becomes "abc".
            case 13:
                {
                    String value = (String) arg;
                    Intrinsics.checkNotNullParameter(value, "it");
                    return "\"" + value + "\"";
                }
            // Passes a map entry to KotlinExtensions.jsonEntryText and returns its result
            // unchanged; the raw Map.Entry cast does not verify the key and value types.
            case 14:
                return KotlinExtensions.jsonEntryText((Map.Entry) arg);
            // Cases 15 and 17 are identical: they print the throwable's stack trace and return
            // Unit, so the error goes no further.
            case 15:
                {
                    Throwable error = (Throwable) arg;
                    Intrinsics.checkNotNullParameter(error, "it");
                    error.printStackTrace();
                    return unit;
                }
            // Consumes the insets before applying them; case 4 only applies them, and case 20 also
            // resets them in between.
            case 16:
                {
                    InsetsTarget target = (InsetsTarget) arg;
                    KProperty[] properties = ModalWindowFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(target, "$this$applyInsetter");
                    CoroutineLaunchersKt.consumeInsets(target);
                    CoroutineLaunchersKt.applyInsets(target);
                    return unit;
                }
            case 17:
                {
                    Throwable error = (Throwable) arg;
                    Intrinsics.checkNotNullParameter(error, "it");
                    error.printStackTrace();
                    return unit;
                }
            // Releases the adapter as case 5 does, here for the list held by the settings view
            // holder.
            case 18:
                {
                    SettingsViewHolder holder = (SettingsViewHolder) arg;
                    DelegatedProperty[] properties = PrivacySettingsFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(holder, "it");
                    holder.list.setAdapter(null);
                    return unit;
                }
            // Fills a module with three singletons and then three factories. The AdapterRegistry
            // here carries userQualifier, which keeps it apart from the unqualified and
            // premiumQualifier AdapterRegistry singletons that case 26 binds. The last factory
            // uses definition index 30 rather than 21, so the indices in this branch do not run in
            // sequence.
            case 19:
                {
                    ModuleDefinition module = (ModuleDefinition) arg;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    Kind singleton = Kind.Singleton;
                    Qualifier rootQualifier = KoinScopeRegistry.rootQualifier;
                    Qualifier userQualifier = NamedQualifiers.userQualifier;
                    SingleInstanceFactory instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(AdapterRegistry.class), userQualifier, new KoinDefinitionFactory(16), singleton), module);
                    // Read once after the first singleton; the same value decides eager creation
                    // for all three singletons in this branch.
                    boolean createdAtStart = module.createdAtStart;
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(ProfileService.class), null, new KoinDefinitionFactory(17), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(FacebookUserInfoApi.class), null, new KoinDefinitionFactory(18), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    // The three factories come after the singletons and never enter the eager
                    // list.
                    Kind factory = Kind.Factory;
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(ProfileUserSource.class), null, new KoinDefinitionFactory(19), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(ProfileMigration.class), null, new KoinDefinitionFactory(20), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(LoginDialogFactory.class), null, new KoinDefinitionFactory(30), factory)));
                    return unit;
                }
            // Consumes, resets and then applies the insets, in that order.
            case 20:
                {
                    InsetsTarget target = (InsetsTarget) arg;
                    Intrinsics.checkNotNullParameter(target, "$this$applyInsetter");
                    CoroutineLaunchersKt.consumeInsets(target);
                    CoroutineLaunchersKt.resetInsets(target);
                    CoroutineLaunchersKt.applyInsets(target);
                    return unit;
                }
            // Releases the adapter of the server list as cases 5 and 18 do for their lists.
            case 21:
                {
                    SelectVpnServerBinding binding = (SelectVpnServerBinding) arg;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    binding.recyclerView.setAdapter(null);
                    return unit;
                }
            // A builder callback that only null-checks its argument and adds nothing to the
            // descriptor.
            case 22:
                Intrinsics.checkNotNullParameter((SerialDescriptorBuilder) arg, "<this>");
                return unit;
            // Turns a bundle type into its type name; case 24 does the reverse lookup.
            case 23:
                {
                    SubscriptionBundleType type = (SubscriptionBundleType) arg;
                    Intrinsics.checkNotNullParameter(type, "bundleType");
                    return type.getTypeName();
                }
            // Finds the SubscriptionBundleType whose type name equals the given string by scanning
            // the entries in the order getEntries returns them. If two entries shared a name, the
            // first one would be returned. With no match, the loop runs out of entries and throws
            // NoSuchElementException rather than returning null.
            case 24:
                {
                    String serializedValue = (String) arg;
                    Intrinsics.checkNotNullParameter(serializedValue, "serializedValue");
                    Iterator iterator = SubscriptionBundleType.getEntries().iterator();
                    SubscriptionBundleType type;
                    // The do-while checks hasNext before each call to next, so an empty entry list
                    // throws at once.
                    do {
                        Iterator entries = iterator;
                        if (!entries.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        type = (SubscriptionBundleType) entries.next();
                    } while (!Intrinsics.areEqual(type.getTypeName(), serializedValue));
                    return type;
                }
            // The largest module: 24 definitions, of which three are singletons (AppConfig,
            // ConfigHolder2 and PremiumStatusProvider) interleaved with 21 factories, all
            // unqualified. The definitions mix three factory families, DependencyFactory,
            // KoinDefinitionFactory and ModuleDependencyFactory, each picked by its own index. The
            // index alone therefore does not identify a definition: DependencyFactory(29) builds
            // VerifiedFeatureObserver, while KoinDefinitionFactory(29) builds SubscriptionStore.
            case 25:
                {
                    ModuleDefinition module = (ModuleDefinition) arg;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    Kind singleton = Kind.Singleton;
                    Qualifier rootQualifier = KoinScopeRegistry.rootQualifier;
                    SingleInstanceFactory instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(AppConfig.class), null, new DependencyFactory(24), singleton), module);
                    // Read once; when true, it queues all three singletons in this branch in the
                    // order they are registered.
                    boolean createdAtStart = module.createdAtStart;
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    Kind factory = Kind.Factory;
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(SubscriptionStore.class), null, new KoinDefinitionFactory(29), factory)));
                    // ConfigHolder2 is built by DependencyFactory(4), a different definition from
                    // KoinDefinitionFactory(4) in case 0, which builds NetworkInfoProvider.
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(ConfigHolder2.class), null, new DependencyFactory(4), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(VpnAttributionHolder.class), null, new DependencyFactory(5), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(PurchaseHandler.class), null, new DependencyFactory(6), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(SubscriptionHelper.class), null, new DependencyFactory(7), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(NavControllerHelper.class), null, new DependencyFactory(8), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(EmptyHolder2.class), null, new DependencyFactory(9), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(SubscriptionValidator.class), null, new DependencyFactory(10), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(Marker6.class), null, new DependencyFactory(11), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(UserPropertiesSync.class), null, new DependencyFactory(25), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(ProfileSettings.class), null, new DependencyFactory(26), factory)));
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(PremiumStatusProvider.class), null, new DependencyFactory(27), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(PremiumRepository.class), null, new DependencyFactory(28), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(VerifiedFeatureObserver.class), null, new DependencyFactory(29), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(PremiumFeatureObserver.class), null, new ModuleDependencyFactory(0), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(UserFeatureObserver.class), null, new KoinDefinitionFactory(25), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(ComponentHolder.class), null, new KoinDefinitionFactory(26), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(ProfileSyncAgent.class), null, new KoinDefinitionFactory(27), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(SyncController.class), null, new KoinDefinitionFactory(28), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(UserRepository.class), null, new DependencyFactory(0), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(BillingRepository.class), null, new DependencyFactory(1), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(Analytics.class), null, new DependencyFactory(2), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(ProductCatalog.class), null, new DependencyFactory(3), factory)));
                    return unit;
                }
            // Registers eight singletons and no factories. SessionValue and AdapterRegistry each
            // appear twice, once unqualified and once under a named qualifier, so the qualifier is
            // what tells the two of each pair apart on lookup. When createdAtStart is true, all
            // eight are queued in this order.
            case 26:
                {
                    ModuleDefinition module = (ModuleDefinition) arg;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    Kind singleton = Kind.Singleton;
                    Qualifier rootQualifier = KoinScopeRegistry.rootQualifier;
                    SingleInstanceFactory instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(SessionValue.class), null, new DependencyFactory(12), singleton), module);
                    boolean createdAtStart = module.createdAtStart;
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    Qualifier sessionQualifier = NamedQualifiers.sessionQualifier;
                    // Same type as the singleton above; only sessionQualifier differs in its key,
                    // and DependencyFactory(13) rather than 12 builds it.
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(SessionValue.class), sessionQualifier, new DependencyFactory(13), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(AdapterRegistry.class), null, new DependencyFactory(14), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    Qualifier premiumQualifier = NamedQualifiers.premiumQualifier;
                    // Second AdapterRegistry, set apart from the unqualified one by
                    // premiumQualifier and built by DependencyFactory(15).
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(AdapterRegistry.class), premiumQualifier, new DependencyFactory(15), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(CountryInfoApi.class), null, new DependencyFactory(16), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(ServerApi.class), null, new DependencyFactory(17), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(AccountApi.class), null, new DependencyFactory(18), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(BillingApi.class), null, new DependencyFactory(19), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    return unit;
                }
            // Two factories and then two singletons; only the singletons can be queued for eager
            // creation.
            case 27:
                {
                    ModuleDefinition module = (ModuleDefinition) arg;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    Kind factory = Kind.Factory;
                    Qualifier rootQualifier = KoinScopeRegistry.rootQualifier;
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(TelemetryService.class), null, new DependencyFactory(20), factory)));
                    module.register(new FactoryInstanceFactory(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(ProductCatalog.class), null, new DependencyFactory(21), factory)));
                    Kind singleton = Kind.Singleton;
                    SingleInstanceFactory instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(BuildInfoProvider.class), null, new DependencyFactory(22), singleton), module);
                    boolean createdAtStart = module.createdAtStart;
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    instanceFactory = CodeUtils.createWith(new BeanDefinition(rootQualifier, ClassReflection.getOrCreateKotlinClass(AppConfig.class), null, new DependencyFactory(23), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(instanceFactory);
                    }
                    return unit;
                }
            // Startup callback that hands the application eight modules as one list, in the order
            // written.
            case 28:
                {
                    KoinApplication koinApplication = (KoinApplication) arg;
                    int clinitMarker = VpnApplication.clinitMarker;
                    Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                    koinApplication.modules(ArrayUtils.asList(new ModuleDefinition[]{BaseModule.module, AnalyticsModule.module, VpnModules.serviceModule, VpnModules.appModule, PurchaseModule.module, ProfileModule.module, NetworkModule.module, AppDefinitions.module}));
                    return unit;
                }
            // Reached for caseIndex 29 and for every value outside 0 to 28. It starts the
            // application with only the startup module, wrapped in a one-element list.
            default:
                {
                    KoinApplication koinApplication = (KoinApplication) arg;
                    int clinitMarker = VpnApplication.clinitMarker;
                    Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                    ModuleDefinition startupModule = VpnModules.startupModule;
                    // Null-checks the single module under the name modules before it is wrapped in
                    // the list.
                    Intrinsics.checkNotNullParameter(startupModule, "modules");
                    koinApplication.modules(KotlinExtensions.listOf(startupModule));
                    return unit;
                }
        }
    }
}
