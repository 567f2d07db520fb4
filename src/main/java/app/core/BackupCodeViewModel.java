package app.core;

import com.caltarex.component.button.ProgressButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Backs the backup-code entry screen. It exposes input, submit, error, button and lockout state.
 */
public final class BackupCodeViewModel extends an0 {
   private static final int BACKUP_CODE_LENGTH = 12;
   public final TwoFactorRouter router;
   public final UrlCodec delayPolicy;
   public final LoginRepository retryCounter;
   public final LoginRepository timeoutPolicy;
   public final Lazy sessionRepository;
   public final PermissionStrings dispatcher;
   public final x4 antiBruteForceManager;
   public final MutableStateFlow<String> codeInput;
   public final MutableStateFlow<Boolean> isSubmitting;
   public final MutableStateFlow<Boolean> isSubmittingState;
   public final MutableStateFlow<String> errorMessage;
   public final MutableStateFlow<String> errorState;
   public final StateFlow buttonState;
   public final StateFlow<CoolDownState> lockoutState;
   public final Channel<Object> channelBuffer;
   public final FlowWrapper channelFlow;
   public final LiveEvent jobHolder;

   public BackupCodeViewModel(TwoFactorRouter router) {
      super();
      UrlCodec delayPolicy = new UrlCodec(11);
      LoginRepository retryCounter = new LoginRepository(12);
      LoginRepository timeoutPolicy = new LoginRepository(12);
      // The session repository comes from the root scope of the shared container, not from the
      // caller.
      Lazy sessionRepository = LazyKt.lazy(LoginSuccessHandler::new);
      PermissionStrings dispatcher = PermissionStrings.INSTANCE;
      x4.Companion.getClass();
      x4 antiBruteForceManager = (x4)x4.j.getValue();
      // antiBruteForceManager is checked non-null before any field is assigned.
      CoreUtils.checkNotNullParameter(antiBruteForceManager, "antiBruteForceManager");
      this.router = router;
      this.delayPolicy = delayPolicy;
      this.retryCounter = retryCounter;
      this.timeoutPolicy = timeoutPolicy;
      this.sessionRepository = sessionRepository;
      this.dispatcher = dispatcher;
      this.antiBruteForceManager = antiBruteForceManager;
      // Input starts empty, the submitting flag starts false, and the error starts null.
      this.codeInput = StateFlowKt.MutableStateFlow("");
      this.isSubmitting = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      // Same object as isSubmitting, not a separate flow. The same holds for errorState and
      // errorMessage.
      this.isSubmittingState = this.isSubmitting;
      this.errorMessage = StateFlowKt.MutableStateFlow(null);
      this.errorState = this.errorMessage;
      // The button state is recomputed from input, submitting flag and error together. It reads
      // DISABLED until the first combined value arrives.
      Flow combined = FlowKt.combine(this.codeInput, this.isSubmittingState, this.errorState, (Function4) (code, submitting, error, continuation) -> {
         if ((Boolean) submitting) {
            return ProgressButton.State.PROGRESS;
         }
         String typed = ((String) code).replace(" ", "").replace("-", "");
         return typed.length() == BACKUP_CODE_LENGTH && error == null ? ProgressButton.State.ENABLED : ProgressButton.State.DISABLED;
      });
      this.buttonState = FlowKt.stateIn(combined, ViewModelScopes.viewModelScope(this), SharingStarted.Companion.getEagerly(), ProgressButton.State.DISABLED);
      // This is the manager's own lockout state, so it reflects lockouts recorded anywhere that
      // manager is used.
      this.lockoutState = this.antiBruteForceManager.i;
      this.channelBuffer = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
      this.channelFlow = new FlowWrapper(this.channelBuffer);
      this.jobHolder = ViewSetup.createLiveEvent();
   }
}
