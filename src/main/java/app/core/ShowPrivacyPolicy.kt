package app.core

/**
 * Command to show the VPN privacy-policy dialog: what its two links open and what accepting does.
 */
class ShowPrivacyPolicy(
    @JvmField val onPrivacyClick: () -> Unit,
    @JvmField val onTermsClick: () -> Unit,
    override val listener: DialogClickHolder.Listener,
) : DialogClickHolder
