package app.banner

/**
 * Banner model
 *
 * @property optInSource Banner opt-in source
 * @property bannerId    Banner ID
 */
data class Banner(
    val optInSource: String?,
    val bannerId: Long
) {
    // bannerId comes first in both the hash and the text form
    override fun hashCode(): Int = bannerId.hashCode() * 31 + (optInSource?.hashCode() ?: 0)

    /**
     * equals stays data-class generated over both fields, so it agrees with this hash.
     */
    override fun toString(): String = "Banner(bannerId=$bannerId, optInSource=$optInSource)"
}
