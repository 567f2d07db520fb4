/*
 * Bundles several unrelated one-argument callbacks, one per kind value, and all but the last
 * return Unit. Kind 0 fills a dependency module: it registers factories for the VPN interactor,
 * connection preferences and connection repository, and singletons for the notification manager,
 * the report API and two VpnConfigApi instances. Kind 1 makes links in a message TextView
 * clickable, kind 2 applies window insets through a FilterConfigurator, and kinds 3 and 4 only
 * null-check a string. Every other kind maps a VPN client state to a delay.
 */
package app.core;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.caltarex.vpn.main.VpnFragment;
import com.caltarex.vpnclient.VpnClientState;
import kotlin.Unit;
import kotlin.reflect.KClass;

public final class ConfigAction implements CheckedChangeListener {
    /**
     * Chooses the branch in invoke; any value other than 0 to 4 takes the VPN-state delay branch.
     */
    public final int kind;

    public ConfigAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ModuleDefinition module = (ModuleDefinition) obj;
                NullChecks.checkParameter(module, "$this$module");
                DefinitionBody interactorBody = new DefinitionBody(1);
                DefinitionKind factory = DefinitionKind.Factory;
                KClass interactorClass = ClassReferences.get(VpnInteractor.class);
                DefinitionQualifier rootQualifier = ServiceRegistry.rootQualifier;
                DefinitionSpec interactorSpec = new DefinitionSpec(rootQualifier, interactorClass, null, interactorBody, factory);
                // Factory definitions are only indexed and never added to eagerInstances, unlike
                // each singleton below.
                module.indexFactory(new FactoryProvider(interactorSpec));
                DefinitionBody notificationBody = new DefinitionBody(2);
                DefinitionKind singleton = DefinitionKind.Singleton;
                KClass notificationClass = ClassReferences.get(NotificationManager2.class);
                SingleInstanceFactory notificationProvider = ModuleDefinitions.createSingleton(new DefinitionSpec(rootQualifier, notificationClass, null, notificationBody, singleton), module);
                // Read once and reused for every singleton: when it is true, each singleton
                // provider is also added to eagerInstances.
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    module.eagerInstances.add(notificationProvider);
                }
                DefinitionBody logBody = new DefinitionBody(3);
                KClass logClass = ClassReferences.get(ReportApi.class);
                SingleInstanceFactory logProvider = ModuleDefinitions.createSingleton(new DefinitionSpec(rootQualifier, logClass, null, logBody, singleton), module);
                if (createdAtStart) {
                    module.eagerInstances.add(logProvider);
                }
                DefinitionBody primaryConfigBody = new DefinitionBody(4);
                KClass primaryConfigClass = ClassReferences.get(VpnConfigApi.class);
                // Both config singletons share the VpnConfigApi type, so the primary and secondary
                // qualifiers are what tell the two definitions apart.
                DefinitionQualifier primary = VpnQualifiers.primary;
                SingleInstanceFactory primaryConfigProvider = ModuleDefinitions.createSingleton(new DefinitionSpec(rootQualifier, primaryConfigClass, primary, primaryConfigBody, singleton), module);
                if (createdAtStart) {
                    module.eagerInstances.add(primaryConfigProvider);
                }
                DefinitionBody secondaryConfigBody = new DefinitionBody(5);
                KClass secondaryConfigClass = ClassReferences.get(VpnConfigApi.class);
                DefinitionQualifier secondary = VpnQualifiers.secondary;
                SingleInstanceFactory secondaryConfigProvider = ModuleDefinitions.createSingleton(new DefinitionSpec(rootQualifier, secondaryConfigClass, secondary, secondaryConfigBody, singleton), module);
                if (createdAtStart) {
                    module.eagerInstances.add(secondaryConfigProvider);
                }
                DefinitionBody preferencesBody = new DefinitionBody(6);
                KClass preferencesClass = ClassReferences.get(ConnectionPreferences.class);
                DefinitionSpec preferencesSpec = new DefinitionSpec(rootQualifier, preferencesClass, null, preferencesBody, factory);
                module.indexFactory(new FactoryProvider(preferencesSpec));
                DefinitionBody repositoryBody = new DefinitionBody(7);
                KClass repositoryClass = ClassReferences.get(ConnectionRepository.class);
                DefinitionSpec repositorySpec = new DefinitionSpec(rootQualifier, repositoryClass, null, repositoryBody, factory);
                module.indexFactory(new FactoryProvider(repositorySpec));
                return unit;
            case 1:
                TextView textView = (TextView) obj;
                NullChecks.checkParameter(textView, "$this$message");
                // LinkMovementMethod lets link spans in the message text respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                return unit;
            case 2:
                FilterConfigurator filterConfigurator = (FilterConfigurator) obj;
                CallbackMarker2[] properties = VpnFragment.delegatedProperties;
                NullChecks.checkParameter(filterConfigurator, "$this$applyInsetter");
                CoroutineLaunchersKt.applyInsets(filterConfigurator);
                return unit;
            case 3:
                // Kinds 3 and 4 do nothing beyond rejecting a null string.
                NullChecks.checkParameter((String) obj, "it");
                return unit;
            case 4:
                NullChecks.checkParameter((String) obj, "it");
                return unit;
            default:
                VpnClientState vpnClientState = (VpnClientState) obj;
                NullChecks.checkParameter(vpnClientState, "status");
                int initTrigger = DurationCompanion.initTrigger;
                // DISCONNECTED and DISCONNECTING get a 1500 ms delay, and any other state gets
                // zero.
                long delay = (vpnClientState == VpnClientState.DISCONNECTED || vpnClientState == VpnClientState.DISCONNECTING) ? DurationFactory.toDuration(1500, TimeUnitKind.MILLISECONDS) : DurationFactory.toDuration(0, TimeUnitKind.MILLISECONDS);
                // Unlike the other kinds, this one returns a value: the delay wrapped in a
                // DurationCompanion.
                return new DurationCompanion(delay);
        }
    }
}
