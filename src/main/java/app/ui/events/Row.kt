package app.ui.events

/**
 * Width and height start at zero and are changed in place.
 */
data class Row(
    val children: ArrayList<Any> = ArrayList(),
    var width: Int = 0,
    var height: Int = 0
)
