/*
 * Serializable origin made of an id and an optional attribute map. Its final equals and hashCode
 * compare both fields and require identical runtime classes.
 */
package analytics4

import java.io.Serializable

open class Origin(
    val id: String,
    val attributes: Map<String, Any?>?
) : Serializable {
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Origin

        if (id != other.id) return false
        if (attributes != other.attributes) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = id.hashCode()
        // Null attributes hash to 0, which stays consistent with equals treating two null maps as
        // equal.
        result = 31 * result + (attributes?.hashCode() ?: 0)
        return result
    }
}
