/*
 * Parcelable FlowEmitter for a link button; its action is always the fixed string "url".
 */
package app.notification2

import kotlinx.parcelize.Parcelize

@Parcelize
data class UrlAction(
        override val title: String,
        val url: String) : FlowEmitter(title, "url") {

    override fun toString(): String = "Url(title=$title, url=$url)"
}
