/*
 * Parcelable transfer event built from a non-null account number, which it returns as the
 * subtitle. Method, title and description are always null.
 */
package app.parcel4

import kotlinx.parcelize.Parcelize

@Parcelize data class Transfer(
    val accountNumber: String
) : ShowAnimationEvent {

    override val type: String
        get() = "transfer"
    override val method: String?
        get() = null

    override fun getTitle(): String? = null

    override fun getSubtitle(): String? = accountNumber

    override fun getDescription(): String? = null

}
