/*
 * Parcelable deposit event that carries account, method, currency and analytics origin. It shows
 * the account number as the subtitle and the currency as the description, with no title.
 */
package app.parcel4

import analytics4.Origin
import kotlinx.parcelize.Parcelize

@Parcelize data class Deposit(
    val accountNumber: String?,
    override val method: String?,
    val currency: String?,
    val origin: Origin
) : ShowAnimationEvent {

    override val type: String
        get() = "deposit"

    override fun getTitle(): String? = null

    override fun getSubtitle(): String? = accountNumber

    override fun getDescription(): String? = currency

}
