/*
 * Serializable holder for a Snapshot purpose; the held Snapshot instance must also be
 * serializable.
 */
package app.model3

import java.io.Serializable

data class Options(val purpose: Snapshot) : Serializable
