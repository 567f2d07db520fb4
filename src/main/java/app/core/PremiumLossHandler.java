package app.core;

import com.caltarex.core.premium.PremiumLossReason;

/**
 * Reports that premium ended; ComponentDelegate's analytics role implements it, and the session
 * store reaches it through the container so that it does not depend on that class.
 */
public interface PremiumLossHandler {
    void handlePremiumLoss(PremiumLossReason reason);
}
