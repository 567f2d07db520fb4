package app.core

/**
 * A feature of the VPN as the privacy settings list shows it: icon, title and the text of its
 * explanation dialog.
 */
interface VpnFeature {
    /**
     * All three are Android resource ids, not texts or drawables themselves.
     */
    val iconRes: Int
    val titleRes: Int
    val descriptionRes: Int
}
