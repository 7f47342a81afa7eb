/*
 * Keeps anchor keys with float positions and answers nearest-anchor and position queries by a
 * linear scan of the map.
 */
package app.syneRen

/**
 * Draggable anchors backed by a map from anchor to its position.
 *
 * @param anchors The map which backs this implementation.
 */
class MapDraggableAnchors(val anchors: Map<Any?, Float>) {

    /**
     * Returns null for an empty map. On a tie, the earlier entry wins because the selection is
     * replaced only when strictly farther; with A=0, B=100 and value 50, A is kept.
     */
    fun closestAnchor(value: Float): Any? {
        return anchors.entries.fold<Map.Entry<Any?, Float>, Map.Entry<Any?, Float>?>(null) { selectedEntry, candidate ->
            when {
                selectedEntry == null -> candidate
                else -> {
                    val candidateDistance = kotlin.math.abs(value - candidate.value)
                    val selectedDistance = kotlin.math.abs(value - selectedEntry.value)
                    if (selectedDistance.compareTo(candidateDistance) > 0) candidate else selectedEntry
                }
            }
        }?.key
    }

    fun closestAnchorInDirection(value: Float, isUpDirection: Boolean): Any? {
        // Anchors lying in the opposite direction count as infinitely far away.
        fun getFixedDistance(anchorValue: Float): Float {
            // Going up, only anchors at or above value count. With value 40, anchor 100 is 60 away
            // and anchor 0 becomes infinite.
            val diff = if (isUpDirection) anchorValue - value else value - anchorValue
            return if (diff < 0) Float.POSITIVE_INFINITY else diff
        }
        // If every anchor lies in the opposite direction, all distances are infinite and the first
        // entry is returned.
        return anchors.entries.fold<Map.Entry<Any?, Float>, Map.Entry<Any?, Float>?>(null) { nearestEntry, candidate ->
            when {
                nearestEntry == null -> candidate
                else -> {
                    val candidateDistance = getFixedDistance(candidate.value)
                    val nearestDistance = getFixedDistance(nearestEntry.value)
                    if (nearestDistance.compareTo(candidateDistance) > 0) candidate else nearestEntry
                }
            }
        }?.key
    }

    /**
     * NaN on an empty map.
     */
    fun minPosition(): Float = anchors.values.minOrNull() ?: Float.NaN

    /**
     * NaN for a key that is not in the map, which AnimatedSizeNode checks before using the
     * position.
     */
    fun positionOf(anchor: Any?): Float = anchors[anchor] ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int = anchors.hashCode() * 31
    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
