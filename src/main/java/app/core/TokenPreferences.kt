package app.core

/**
 * The push token of this install as the messaging service last handed it out; empty when none
 * was received or the last fetch failed.
 */
object TokenPreferences {
    @JvmField
    val tokenDelegate: PreferenceDelegate<String> = PreferenceStore.preference("push_token", "")

    /**
     * properties[0] names the token property for the delegate; "token" must match the property
     * below.
     */
    @JvmField
    val properties: Array<DelegatedProperty> = arrayOf(
        BindingPropertyReference(TokenPreferences::class.java, "token", "getToken()Ljava/lang/String;"),
    )

    var token: String
        get() = tokenDelegate.getValue(this, properties[0])
        set(value) = tokenDelegate.setValue(this, properties[0], value)
}
