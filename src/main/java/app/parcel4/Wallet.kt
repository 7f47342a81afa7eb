/*
 * Parcelable event of type "wallet" that returns its nullable path as the title. It leaves
 * subtitle, description and method null.
 */
package app.parcel4

import kotlinx.parcelize.Parcelize

@Parcelize data class Wallet(
    val path: String?
) : ShowAnimationEvent {

    override val type: String
        get() = "wallet"

    override val method: String?
        get() = null

    override fun getTitle(): String? = path

    override fun getSubtitle(): String? = null

    override fun getDescription(): String? = null

}
