/*
 * Holds the observable state of a code entry form: the typed code, a submitting flag and an error
 * message, each a state holder. It also holds a button state derived from all three. Collaborators
 * come from fixed constructor values, a shared dependency container and a shared brute-force
 * manager.
 */
package app.core;

import com.caltarex.component.button.ProgressButton;

import kotlin.jvm.JvmClassMappingKt;

public final class BackupCodeViewModel extends PlainViewModel {
   private static final int BACKUP_CODE_LENGTH = 12;
   public static final BackupCodeCompanion Companion = new BackupCodeCompanion();
   public final TwoFactorRouter router;
   public final UrlCodec delayPolicy;
   public final AppStorageHelper retryCounter;
   public final PermissionHelper timeoutPolicy;
   public final SessionRepository sessionRepository;
   public final PermissionStrings dispatcher;
   public final AntiBruteForceManager antiBruteForceManager;
   public final StateFlowHolder codeInput;
   public final StateFlowHolder isSubmitting;
   public final StateFlowHolder isSubmittingState;
   public final StateFlowHolder errorMessage;
   public final StateFlowHolder errorState;
   public final StateFlowHolder buttonState;
   public final StateFlowHolder lockoutState;
   public final ChannelHolder channelBuffer;
   public final FlowWrapper channelFlow;
   public final LiveEvent jobHolder;

   public BackupCodeViewModel(TwoFactorRouter router) {
      UrlCodec delayPolicy = new UrlCodec(11);
      AppStorageHelper retryCounter = new AppStorageHelper(12);
      PermissionHelper timeoutPolicy = new PermissionHelper(12);
      // The SessionRepository is resolved by class from the root scope of the container held by
      // StartedContainerAccessor.
      SessionRepository sessionRepository = (SessionRepository)((DependencyContainer)StartedContainerAccessor.instance().container).rootScope.get(JvmClassMappingKt.getKotlinClass(SessionRepository.class), null);
      PermissionStrings dispatcher = PermissionStrings.INSTANCE;
      AntiBruteForceManager.Companion.getClass();
      // The manager is read from AntiBruteForceManager.j and checked with CoreUtils.checkNotNull
      // before it is stored.
      AntiBruteForceManager antiBruteForceManager = AntiBruteForceManager.j.getValue();
      CoreUtils.checkNotNull(antiBruteForceManager, "antiBruteForceManager");
      this.router = router;
      this.delayPolicy = delayPolicy;
      this.retryCounter = retryCounter;
      this.timeoutPolicy = timeoutPolicy;
      this.sessionRepository = sessionRepository;
      this.dispatcher = dispatcher;
      this.antiBruteForceManager = antiBruteForceManager;
      this.codeInput = IoUtils.stateOf("");
      this.isSubmitting = IoUtils.stateOf(Boolean.FALSE);
      // isSubmittingState is the same holder as isSubmitting, not a copy, so writes through either
      // are seen by both. errorState likewise aliases errorMessage.
      this.isSubmittingState = this.isSubmitting;
      this.errorMessage = IoUtils.stateOf(null);
      this.errorState = this.errorMessage;
      ButtonStateCombiner combiner = new ButtonStateCombiner(4, null);
      IStringResource[] sources = new IStringResource[]{this.codeInput, this.isSubmittingState, this.errorState};
      // Combines the code, submitting and error holders through ButtonStateCombiner, and holds
      // ProgressButton.State.DISABLED until the combined flow first emits.
      this.buttonState = FlowOperators.stateIn(new CombinedFlow(sources, combiner), ResultKtShortcuts.a0(this), DispatcherPools.DEFAULT, ProgressButton.State.DISABLED);
      // lockoutState is the manager's own holder, so this view model and every other user of the
      // manager see the same lockout state.
      this.lockoutState = this.antiBruteForceManager.i;
      this.channelBuffer = CoreUtils.createChannel(-1, 6, null);
      this.channelFlow = new FlowWrapper(this.channelBuffer);
      this.jobHolder = CallParameterHandler.a();
   }
}
