/*
 * An immutable item with a type, title, optional date, link and read flag; markAsRead returns a
 * copy with read set to true.
 */
package app.evrenor

import java.util.Date

data class EvreNor(
    val type: String,
    val title: String,
    val date: Date?,
    val link: String,
    val read: Boolean
) {
    fun markAsRead() = copy(read = true)

    companion object {
        val EMPTY = EvreNor(
            type = "",
            title = "",
            date = null,
            link = "",
            read = false
        )
    }
}
