/*
 * Pairs a store's starting state with the first action it dispatches.
 */
package store

internal data class Initial<A, S>(
    val state: S,
    val action: A,
)
