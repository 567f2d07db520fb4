/*
 * Derives a subscription status string from the billing state and the purchased subscriptions on
 * the IO dispatcher. It writes that status and a trial status to premiumPreferences and adds up
 * months of subscription. The order of writes matters: trialStatus reads hasTrial, which the trial
 * branch sets first, and the paid flag reads trialStatus.
 */
package app.core

import com.caltarex.purchase.manager.data.SubscriptionType
import com.caltarex.purchases.core.data.CompletedPurchaseState
import com.caltarex.purchases.core.data.CompletedPurchaseType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateSubscriptionStatus(repository: PremiumProductsViewModel, billingState: VpnState) = withContext(Dispatchers.IO) {
  val preferences = repository.premiumPreferences

  // Only PURCHASED subscriptions count, and later steps use the first of them.
  val activeCompletedSubs = repository.billingClient.getCompletedPurchases(CompletedPurchaseType.SUBSCRIPTION).filter { completedPurchase ->
    completedPurchase.state == CompletedPurchaseState.PURCHASED
  }

  val subscriptionStatus = when (billingState) {
    NoBillingState -> "noBilling"
    NoneState -> "none"
    is ActiveState -> {
      if (activeCompletedSubs.isEmpty()) {
        // An active state with no purchased subscription keeps the stored status unchanged.
        preferences.subscriptionStatus
      } else {
        val latestActiveSub = activeCompletedSubs.first()

        // Trial duration is in days and is converted to milliseconds, so 7 days becomes 604800000
        // ms and a purchase 3 days old is still in trial.
        val userInTrial = System.currentTimeMillis() - latestActiveSub.purchaseTime <
            TimeUnit.MILLISECONDS.convert(
              repository.billingStateLazy.value.getTrialDuration(latestActiveSub.orderId),
              TimeUnit.DAYS
            )

        if (userInTrial) {
          preferences.hasTrial = true
          "trial"
        } else {
          when (repository.getSubscriptionType(latestActiveSub.orderId)) {
            SubscriptionType.ANNUAL -> "annual"
            else -> "monthly"
          }
        }
      }
    }
  }
  preferences.subscriptionStatus = subscriptionStatus

  preferences.trialStatus = when (subscriptionStatus) {
    "trial" -> "current"
    else -> if (preferences.hasTrial) {
      "completed"
    } else "none"
  }

  // This function only ever sets the flag to true and never clears it.
  if (preferences.trialStatus == "completed" &&
    (subscriptionStatus == "annual" ||
      subscriptionStatus == "monthly")
  ) {
    preferences.isUserPaidForSubscription = true
  }

  if (activeCompletedSubs.isNotEmpty()) {
    val latestPurchase = activeCompletedSubs.first()
    preferences.subscriptionDuration += AppUtils.monthsBetween(
      System.currentTimeMillis(),
      latestPurchase.purchaseTime
    )
    preferences.latestSubscriptionPurchaseTime = latestPurchase.purchaseTime
  } else if (preferences.latestSubscriptionPurchaseTime != 0L) {
    preferences.subscriptionDuration += AppUtils.monthsBetween(
      System.currentTimeMillis(),
      preferences.latestSubscriptionPurchaseTime
    )
    preferences.latestSubscriptionPurchaseTime = 0L
  }

  if (billingState !is ActiveState) {
    repository.purchasesUpdater.refreshPurchases()
  }
}
