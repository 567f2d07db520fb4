/*
 * Suspending three-argument function that turns a client configuration into the server manager's
 * server list. Each invoke creates a new instance bound to the given continuation, stores the
 * configuration on it and runs the body straight away, returning what buildServerList returns.
 */
package app.core;

import com.caltarex.vpncore.data.VpnClientConfiguration;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class VpnConfigurationCollector extends SuspendLambda
    implements Function3 {
  public VpnClientConfiguration configuration;
   public final VpnServerManager vpnManager;

   public VpnConfigurationCollector(Continuation continuation, VpnServerManager vpnManager) {
      super(3, continuation);
      this.vpnManager = vpnManager;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      VpnClientConfiguration configuration = (VpnClientConfiguration) p1;
      ((Boolean) p2).getClass();
      Continuation continuation = (Continuation) p3;
      // A new instance for each call keeps one invocation's configuration from overwriting
      // another's.
      VpnConfigurationCollector collector = new VpnConfigurationCollector(continuation, this.vpnManager);
      collector.configuration = configuration;
      return collector.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      VpnClientConfiguration configuration = this.configuration;
      return vpnManager.buildServerList(configuration);
   }
}
