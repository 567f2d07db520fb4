/*
 * Applies the optOut flag to the analytics clients when it matches the stored UX improvement
 * preference, then returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class OptOutConsumer implements ErrorHandler
{
    public final StateFlowHolder2 owner;
    public final boolean optOut;

    public OptOutConsumer(StateFlowHolder2 owner, boolean optOut)
    {
        this.owner = owner;
        this.optOut = optOut;
    }

    @Override
    public final Object apply(Object obj)
    {
        StateFlowHolder2 owner = this.owner;
        boolean isOptedInToCrashReport = ((PrivacyPreferences) owner.secondary).isUxImprovementProgramEnabled2();
        boolean optOut = this.optOut;
        // Work runs only when the preference equals optOut; otherwise nothing changes. The clients
        // get the negated value, so optOut true with the preference on stores false as their
        // opt-out, uploads pending events and starts an upload job.
        if (isOptedInToCrashReport == optOut)
        {
            boolean newOptOut = !optOut;
            Analytics analytics = (Analytics) owner.primary;
            LegacyAmplitudeClient optOutClient = AnalyticsRegistry.getInstance(null);
            // setOptOut is queued on the log thread only if that client is ready, while the next
            // client's optOut field is written directly in either case.
            if (optOutClient.isReady("setOptOut()"))
            {
                optOutClient.runOnLogThread(new OptOutTask(optOutClient, optOutClient, newOptOut));
            }
            LegacyAmplitudeClient uploadClient = AnalyticsRegistry.getInstance(null);
            uploadClient.optOut = newOptOut;
            if (optOut && uploadClient.isReady("uploadEvents()"))
            {
                ClientTask uploadTask = new ClientTask(uploadClient, 0);
                uploadClient.logThread.post(uploadTask);
            }
            AnalyticsHost host = analytics.host;
            if (host != null)
            {
                VpnScope vpnScope = host.tracker;
                if (vpnScope != null)
                {
                    vpnScope.optOut = newOptOut;
                }
            }
            // Only the path that clears opt-out re-initializes analytics and launches an UploadJob
            // in the host's scope.
            if (optOut)
            {
                analytics.initialize();
                AnalyticsHost host2 = analytics.host;
                if (host2 != null)
                {
                    UploadJob job = new UploadJob(host2, null, null);
                    ThemeUtils.launch(host2.scope, host2.context, null, job, 2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
