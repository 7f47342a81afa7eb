/*
 * Holds a resulting state together with the effects to run after it.
 */
package store

internal data class Return<S>(
    val state: S,
    val effects: List<Effect>,
)
