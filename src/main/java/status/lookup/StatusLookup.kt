/*
 * Returns the first Status whose value equals the name exactly, otherwise throws
 * IllegalArgumentException.
 */
package status.lookup

import app.model.value.Status

object StatusLookup {
    @JvmStatic
    fun findByName(name: String): Status {
        return Status.entries.find { it.value == name } ?: throw IllegalArgumentException("status undefined")
    }
}
