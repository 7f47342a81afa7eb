/*
 * Wraps a tag map with value equality and hashing; EMPTY is a shared empty instance.
 */
package image

class Tags(val tags: Map<String, Any?>) {
    override fun equals(other: Any?) = this === other || other is Tags && tags == other.tags

    override fun hashCode() = tags.hashCode()

    override fun toString() = "Tags(tags=$tags)"

    companion object {
        val EMPTY = Tags(emptyMap())
    }
}
