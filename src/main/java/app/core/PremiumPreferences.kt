/*
 * Holds each premium setting as a PreferenceDelegate field paired with a plain var whose getter
 * and setter pass this object and one entry of $$delegatedProperties to that delegate.
 * PremiumProductsViewModel.convertPurchasesToState writes the purchase fields, and
 * PremiumStateProvider reads isPremiumUser and subscriptionStatus to decide whether premium is
 * held and whether it is running. The helpers at the end either alias an existing property or
 * write one back to the value it starts with. No other state lives in the object, so every read
 * and write passes through a delegate.
 */
package app.core

/**
 * What the app keeps about premium between runs: whether the user is premium, the latest
 * purchase (sku, token, receipt), what the last queries found, and the subscription and trial
 * status the billing sync computes. Unencrypted preferences; nothing here is premium until the
 * billing side stores a purchase.
 */
object PremiumPreferences {

    /**
     * Only convertPurchasesToState sets this to true, and only when the store reports at least one
     * purchase; PremiumStateProvider.isPremium returns it as it stands, and while it is false
     * isPremiumActive is false whatever subscriptionStatus holds.
     */
    @JvmField
    val isPremiumUserDelegate: PreferenceDelegate<Boolean> = PreferenceStore.preference("premium_is_premium_user", false)

    /**
     * The sku, token and receipt are written in one step with isPremiumUser, all from the purchase
     * with the greatest purchaseTime, so they describe the same purchase; writing one of them
     * elsewhere would leave them describing different purchases.
     */
    @JvmField
    val latestPremiumSkuDelegate: PreferenceDelegate<String> = PreferenceStore.preference("premium_latest_sku", "")

    @JvmField
    val latestPurchaseTokenDelegate: PreferenceDelegate<String> = PreferenceStore.preference("premium_latest_purchase_token", "")

    /**
     * removePurchaseState resets only this field and leaves the sku, the token and the premium
     * flag as they were.
     */
    @JvmField
    val latestPremiumReceiptDelegate: PreferenceDelegate<String> = PreferenceStore.preference("premium_latest_receipt", "")

    @JvmField
    val activePurchasesInfoDelegate: PreferenceDelegate<String> = PreferenceStore.preference("premium_active_purchases_info", "")

    @JvmField
    val isPremiumPromoCanceledDelegate: PreferenceDelegate<Boolean> = PreferenceStore.preference("premium_promo_canceled", false)

    @JvmField
    val isBuySubscriptionButtonClickedDelegate: PreferenceDelegate<Boolean> = PreferenceStore.preference("premium_buy_button_clicked", false)

    @JvmField
    val premiumSettingsStateDelegate: PreferenceDelegate<String> = PreferenceStore.preference("premium_settings_state", "")

    @JvmField
    val latestPurchasesDebugInfoDelegate: PreferenceDelegate<String> = PreferenceStore.preference("premium_latest_purchases_debug_info", "")

    @JvmField
    val userIdDelegate: PreferenceDelegate<String> = PreferenceStore.preference("premium_user_id", "")

    /**
     * Starts at "none", one of the two values PremiumStateProvider.isPremiumActive treats as no
     * running subscription, so a premium user whose status was never synced reads as not active;
     * any other text, an unknown one included, counts as active.
     */
    @JvmField
    val subscriptionStatusDelegate: PreferenceDelegate<String> = PreferenceStore.preference("premium_subscription_status", "none")

    @JvmField
    val trialStatusDelegate: PreferenceDelegate<String> = PreferenceStore.preference("premium_trial_status", "")

    @JvmField
    val hasSeenPremiumDelegate: PreferenceDelegate<Boolean> = PreferenceStore.preference("premium_has_seen_premium", false)

    // What the subscription status sync keeps between runs (SubscriptionStatusUpdater).
    @JvmField
    val hasTrialDelegate: PreferenceDelegate<Boolean> = PreferenceStore.preference("premium_has_trial", false)

    @JvmField
    val isUserPaidForSubscriptionDelegate: PreferenceDelegate<Boolean> = PreferenceStore.preference("premium_user_paid", false)

    @JvmField
    val subscriptionDurationDelegate: PreferenceDelegate<Int> = PreferenceStore.preference("premium_subscription_duration", 0)

    @JvmField
    val latestSubscriptionPurchaseTimeDelegate: PreferenceDelegate<Long> = PreferenceStore.preference("premium_latest_subscription_purchase_time", 0L)

    /**
     * The property references handed to the delegates, in declaration order; Java callers pick
     * theirs by index (12 is hasSeenPremium).
     */
    @JvmField
    val `$$delegatedProperties`: Array<DelegatedProperty> = arrayOf(
        BindingPropertyReference(PremiumPreferences::class.java, "isPremiumUser", "isPremiumUser()Z"),
        BindingPropertyReference(PremiumPreferences::class.java, "latestPremiumSku", "getLatestPremiumSku()Ljava/lang/String;"),
        BindingPropertyReference(PremiumPreferences::class.java, "latestPurchaseToken", "getLatestPurchaseToken()Ljava/lang/String;"),
        BindingPropertyReference(PremiumPreferences::class.java, "latestPremiumReceipt", "getLatestPremiumReceipt()Ljava/lang/String;"),
        BindingPropertyReference(PremiumPreferences::class.java, "activePurchasesInfo", "getActivePurchasesInfo()Ljava/lang/String;"),
        BindingPropertyReference(PremiumPreferences::class.java, "isPremiumPromoCanceled", "isPremiumPromoCanceled()Z"),
        BindingPropertyReference(PremiumPreferences::class.java, "isBuySubscriptionButtonClicked", "isBuySubscriptionButtonClicked()Z"),
        BindingPropertyReference(PremiumPreferences::class.java, "premiumSettingsState", "getPremiumSettingsState()Ljava/lang/String;"),
        BindingPropertyReference(PremiumPreferences::class.java, "latestPurchasesDebugInfo", "getLatestPurchasesDebugInfo()Ljava/lang/String;"),
        BindingPropertyReference(PremiumPreferences::class.java, "userId", "getUserId()Ljava/lang/String;"),
        BindingPropertyReference(PremiumPreferences::class.java, "subscriptionStatus", "getSubscriptionStatus()Ljava/lang/String;"),
        BindingPropertyReference(PremiumPreferences::class.java, "trialStatus", "getTrialStatus()Ljava/lang/String;"),
        BindingPropertyReference(PremiumPreferences::class.java, "hasSeenPremium", "getHasSeenPremium()Z"),
        BindingPropertyReference(PremiumPreferences::class.java, "hasTrial", "getHasTrial()Z"),
        BindingPropertyReference(PremiumPreferences::class.java, "isUserPaidForSubscription", "isUserPaidForSubscription()Z"),
        BindingPropertyReference(PremiumPreferences::class.java, "subscriptionDuration", "getSubscriptionDuration()I"),
        BindingPropertyReference(PremiumPreferences::class.java, "latestSubscriptionPurchaseTime", "getLatestSubscriptionPurchaseTime()J"),
    )

    /**
     * Each accessor uses the index of its own entry in $$delegatedProperties, from 0 here up to 16
     * for latestSubscriptionPurchaseTime. A new property has to be appended to the array and take
     * the next free index, because inserting an entry shifts the indexes used below and by Java
     * callers. The type in the entry's signature (Z, I, J or String) matches the delegate's type.
     */
    var isPremiumUser: Boolean
        get() = isPremiumUserDelegate.getValue(this, `$$delegatedProperties`[0])
        set(value) = isPremiumUserDelegate.setValue(this, `$$delegatedProperties`[0], value)

    var latestPremiumSku: String
        get() = latestPremiumSkuDelegate.getValue(this, `$$delegatedProperties`[1])
        set(value) = latestPremiumSkuDelegate.setValue(this, `$$delegatedProperties`[1], value)

    var latestPurchaseToken: String
        get() = latestPurchaseTokenDelegate.getValue(this, `$$delegatedProperties`[2])
        set(value) = latestPurchaseTokenDelegate.setValue(this, `$$delegatedProperties`[2], value)

    var latestPremiumReceipt: String
        get() = latestPremiumReceiptDelegate.getValue(this, `$$delegatedProperties`[3])
        set(value) = latestPremiumReceiptDelegate.setValue(this, `$$delegatedProperties`[3], value)

    var activePurchasesInfo: String
        get() = activePurchasesInfoDelegate.getValue(this, `$$delegatedProperties`[4])
        set(value) = activePurchasesInfoDelegate.setValue(this, `$$delegatedProperties`[4], value)

    var isPremiumPromoCanceled: Boolean
        get() = isPremiumPromoCanceledDelegate.getValue(this, `$$delegatedProperties`[5])
        set(value) = isPremiumPromoCanceledDelegate.setValue(this, `$$delegatedProperties`[5], value)

    var isBuySubscriptionButtonClicked: Boolean
        get() = isBuySubscriptionButtonClickedDelegate.getValue(this, `$$delegatedProperties`[6])
        set(value) = isBuySubscriptionButtonClickedDelegate.setValue(this, `$$delegatedProperties`[6], value)

    var premiumSettingsState: String
        get() = premiumSettingsStateDelegate.getValue(this, `$$delegatedProperties`[7])
        set(value) = premiumSettingsStateDelegate.setValue(this, `$$delegatedProperties`[7], value)

    var latestPurchasesDebugInfo: String
        get() = latestPurchasesDebugInfoDelegate.getValue(this, `$$delegatedProperties`[8])
        set(value) = latestPurchasesDebugInfoDelegate.setValue(this, `$$delegatedProperties`[8], value)

    var userId: String
        get() = userIdDelegate.getValue(this, `$$delegatedProperties`[9])
        set(value) = userIdDelegate.setValue(this, `$$delegatedProperties`[9], value)

    var subscriptionStatus: String
        get() = subscriptionStatusDelegate.getValue(this, `$$delegatedProperties`[10])
        set(value) = subscriptionStatusDelegate.setValue(this, `$$delegatedProperties`[10], value)

    var trialStatus: String
        get() = trialStatusDelegate.getValue(this, `$$delegatedProperties`[11])
        set(value) = trialStatusDelegate.setValue(this, `$$delegatedProperties`[11], value)

    var hasSeenPremium: Boolean
        get() = hasSeenPremiumDelegate.getValue(this, `$$delegatedProperties`[12])
        set(value) = hasSeenPremiumDelegate.setValue(this, `$$delegatedProperties`[12], value)

    var hasTrial: Boolean
        get() = hasTrialDelegate.getValue(this, `$$delegatedProperties`[13])
        set(value) = hasTrialDelegate.setValue(this, `$$delegatedProperties`[13], value)

    var isUserPaidForSubscription: Boolean
        get() = isUserPaidForSubscriptionDelegate.getValue(this, `$$delegatedProperties`[14])
        set(value) = isUserPaidForSubscriptionDelegate.setValue(this, `$$delegatedProperties`[14], value)

    // Months of subscription so far.
    var subscriptionDuration: Int
        get() = subscriptionDurationDelegate.getValue(this, `$$delegatedProperties`[15])
        set(value) = subscriptionDurationDelegate.setValue(this, `$$delegatedProperties`[15], value)

    var latestSubscriptionPurchaseTime: Long
        get() = latestSubscriptionPurchaseTimeDelegate.getValue(this, `$$delegatedProperties`[16])
        set(value) = latestSubscriptionPurchaseTimeDelegate.setValue(this, `$$delegatedProperties`[16], value)

    /** Forgets the stored purchase receipt once the store reports no purchase to restore. */
    fun removePurchaseState() {
        // Only the receipt goes back to the value it starts with; isPremiumUser stays true, so
        // PremiumStateProvider still reports premium after this call.
        latestPremiumReceipt = ""
    }

    /** The same purchase flag and sku under the names the profile sync reads. */
    val isPremiumSubscriptionPurchased2: Boolean
        get() = isPremiumUser

    /**
     * An alias with no preference of its own: it reads latestPremiumSku on each access, so the two
     * names always give the same value.
     */
    val latestPremiumSku2: String
        get() = latestPremiumSku

    /**
     * Reads the flag without changing it; removePremiumPromoCanceled is what lowers it again.
     */
    fun latestPromoPremiumCanceled(): Boolean = isPremiumPromoCanceled

    fun removePremiumPromoCanceled() {
        // Writes false, the value the flag starts with, through the same delegate as any other
        // write; PremiumProductsViewModel.cleanUp calls this after a restore finds nothing.
        isPremiumPromoCanceled = false
    }
}
