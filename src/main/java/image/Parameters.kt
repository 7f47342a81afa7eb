package image

/** A collection of parameters set on an [ImageRequest]. */
class Parameters(
    val entries: Map<String, Any?>
) : Iterable<Pair<String, Any?>> {

    /**
     * The whole pair list is built before the iterator is returned, so a non-null value throws
     * from iterator() itself rather than during iteration.
     */
    override fun iterator(): Iterator<Pair<String, Any?>> {
        // 只支持值为 null 的条目，其他值会抛出 ClassCastException
        return entries.map { (key, value) ->
            if (value != null) throw ClassCastException()
            key to null
        }.iterator()
    }

    /**
     * Equality and hash depend only on the entries map.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is Parameters && entries == other.entries
    }

    override fun hashCode() = entries.hashCode()

    override fun toString() = "Parameters(entries=$entries)"

    companion object {
        val EMPTY = Parameters(emptyMap())
    }
}
