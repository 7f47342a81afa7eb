/*
 * Stateless singleton event whose type is "history", the same as History, so type alone cannot
 * tell them apart. All its text fields are null.
 */
package app.parcel4

import kotlinx.parcelize.Parcelize

@Parcelize data object SupportRequestsHistory : ShowAnimationEvent {

    override val type: String
        get() = "history"
    override val method: String?
        get() = null

    override fun getTitle(): String? = null

    override fun getSubtitle(): String? = null

    override fun getDescription(): String? = null

}
