/*
 * Pairs a string key with an integer offset, with data class equality.
 */
package app.dragdrop

data class DraggingItemState(
    val key: String,
    val offset: Int
)
