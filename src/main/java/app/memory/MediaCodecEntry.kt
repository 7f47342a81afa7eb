/*
 * Pairs a codec name with its capabilities list and compares both fields; the hash is the name
 * hash times 31 plus the list hash.
 */
package app.memory

class MediaCodecEntry(
    val name: String,
    val capabilities: ArrayList<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaCodecEntry) return false
        return name == other.name && capabilities == other.capabilities
    }

    override fun hashCode(): Int
        = name.hashCode() * 31 + capabilities.hashCode()

    override fun toString(): String
        = "MediaCodecInfo(name=$name, capabilities=$capabilities)"
}
