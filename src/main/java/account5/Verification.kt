/*
 * Serializable wrapper around a single String, with a shared EMPTY instance in its companion.
 */
package account5

import java.io.Serializable

data class Verification(val value: String) : Serializable {

    companion object {
        val EMPTY = Verification("")
    }
}
