/*
 * Parcelable redirect event whose only data, the path, is returned as its title. Its type is an
 * empty string and every other field is null.
 */
package app.parcel4

import kotlinx.parcelize.Parcelize

@Parcelize data class Redirect(val path: String) : ShowAnimationEvent {

    override val type: String
        get() = ""
    override val method: String?
        get() = null

    override fun getTitle(): String? = path

    override fun getSubtitle(): String? = null

    override fun getDescription(): String? = null

}
