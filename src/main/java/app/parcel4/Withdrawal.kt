/*
 * Parcelable withdrawal event. The required account number becomes the subtitle, and the nullable
 * method comes straight from the constructor.
 */
package app.parcel4

import kotlinx.parcelize.Parcelize

@Parcelize data class Withdrawal(
    val accountNumber: String,
    override val method: String?
) : ShowAnimationEvent {

    override val type: String
        get() = "withdrawal"

    override fun getTitle(): String? = null

    override fun getSubtitle(): String? = accountNumber

    override fun getDescription(): String? = null

}
