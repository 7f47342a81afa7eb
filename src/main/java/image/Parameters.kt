package image

/** A collection of parameters set on an [ImageRequest]. */
class Parameters(
    val entries: Map<String, Any?>
) : Iterable<Pair<String, Any?>> {

    /**
     * The whole pair list is built before the iterator is returned.
     */
    override fun iterator(): Iterator<Pair<String, Any?>> {
        // 返回所有条目的键值对，包括值为 null 的条目
        return entries.map { (key, value) ->
            key to value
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
