/*
 * Resumes the VPN connection flow once a notification permission request is answered. The
 * connector gets the activity through a weak reference and is asked to reconnect if it was
 * connected before the request. Then, if there is a current server, two jobs are launched: session
 * tracking for the source, and a connect action. The connect request combines the server's id,
 * address, port and UDP setting with the provider type, encryption method, ignored domains,
 * notification activity class name and a phone-wide flag.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;

import com.caltarex.vpnclient.VpnClientError;
import com.caltarex.vpncore.data.VpnClientConfiguration;
import com.caltarex.vpncore.data.VpnProviderType;
import com.caltarex.vpncore.data.VpnServer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class NotificationPermissionCallback implements CheckedChangeListener {
  public final VpnConnectionManager connector;
  public final AppCompatActivity activity;
  public final String source;

  public NotificationPermissionCallback(VpnConnectionManager connector, AppCompatActivity activity, String source) {
    this.connector = connector;
    this.activity = activity;
    this.source = source;
  }

  @Override
  public final Object invoke(Object value) {
    // Unboxing a null answer throws NullPointerException.
    boolean isNotificationGranted = (boolean) value;
    // The weak reference lets the activity be collected after it is destroyed, even though the
    // connector lives longer.
    connector.activityRef = new WeakReference(activity);
    connector.tryToReconnectIfWasConnectedBeforePermissionAsked();
    VpnServer vpnClientConfiguration = (VpnServer) connector.currentServer.getValue();
    // Without a current server, the error is reported and neither tracking nor connecting is
    // launched.
    if (vpnClientConfiguration == null) {
      connector.reportError(VpnClientError.SDK_ERROR, "Current server is null");
    } else {
      SessionState analytics = connector.vpnAnalyticsManager;
      CallbackRegistry.launch(analytics.scope, null, null,
        new SessionTrackingBlock(analytics, source, null), 3);
      VpnServerManager vpnConfigurationManager = VpnServerManager.Companion.getInstance();
      VpnProviderType vpnProviderType = vpnConfigurationManager.getProviderType();
      String notificationActivityClassName = connector.notificationActivityClassName;
      String encryptionMethod = vpnConfigurationManager.clientConfiguration.getValue().getEncryptionMethod();
      Intrinsics.checkNotNullParameter(vpnProviderType, "mainVpnLibraryProvider");
      Intrinsics.checkNotNullParameter(notificationActivityClassName, "notificationContentActivityClassName");
      ConnectionRepository connectionRepository = connector.connectionRepository;
      Intrinsics.checkNotNullParameter(connectionRepository, "bypassedDomainsManager");
      PremiumStatusProvider vpnStatsTracker = connector.vpnStatsTracker;
      Intrinsics.checkNotNullParameter(vpnStatsTracker, "premiumInfoProvider");
      Intrinsics.checkNotNullParameter(encryptionMethod, "encryptionMethod");
      String getId = vpnClientConfiguration.getId();
      String getAddress = vpnClientConfiguration.getAddress();
      VpnPreferences vpnPreferences = VpnPreferences.INSTANCE;
      vpnPreferences.getClass();
      KProperty kProperty = VpnPreferences.PROPERTIES[1];
      boolean isVpnPhoneEnabled = (Boolean) VpnPreferences.isVpnPhoneWideEnabledPref.getValue(vpnPreferences, kProperty);
      PremiumChecker premiumInformationProvider = (PremiumChecker) vpnStatsTracker;
      // Phone-wide mode needs both the stored preference and premium status; a non-premium user
      // with the preference on gets false.
      boolean getIsProFeature = isVpnPhoneEnabled && premiumInformationProvider.isPremium();
      EmptyHolder vpnConnectionRepository = (EmptyHolder) connectionRepository;
      VpnConnectRequestIntentFactory connectRequest = new VpnConnectRequestIntentFactory(
        vpnProviderType,
        new VpnConfiguration(
          getId,
          getAddress,
          new ArrayList(vpnConnectionRepository.getIgnoredDomains()),
          "8.8.8.8",
          getIsProFeature,
          notificationActivityClassName,
          vpnClientConfiguration.getPort(),
          vpnClientConfiguration.getEnableUdpForwarding(),
          encryptionMethod),
        false
      );
      CallbackRegistry.launch(
        connector,
        null,
        null,
        new VpnConnectAction(activity, null, connectRequest, connector),
        3);
    }
    // Returns Unit whether or not a connect was launched.
    return Unit.INSTANCE;
  }

  /** The permission answer, as the request's actions give it. */
  public final void accept(Boolean granted) {
    invoke(granted);
  }
}
