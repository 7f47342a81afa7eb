/*
 * Parcelable history event for one account. Its type is fixed to "history", its subtitle is the
 * account number, and its title, description and method are null.
 */
package app.parcel4

import kotlinx.parcelize.Parcelize

@Parcelize data class History(
    val accountNumber: String?
) : ShowAnimationEvent {

    override val type: String
        get() = "history"
    override val method: String?
        get() = null

    override fun getTitle(): String? = null

    override fun getSubtitle(): String? = accountNumber

    override fun getDescription(): String? = null

}
