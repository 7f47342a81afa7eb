package app.dispatch

/** Emits an interaction built from [source] into the node's interaction target, if it has one. */
suspend fun SuspendHandler(kind: Int, store: a0.k_2, source: e0.k_2) {
    val interactionSource = store.t
    // With no interaction target, nothing is emitted for any kind.
    if (interactionSource != null) {
        when (kind) {
            0 -> interactionSource.a(e0.j(source))
            // Only kind 1 passes source through unwrapped.
            1 -> interactionSource.a(source)
            else -> interactionSource.a(e0.l_2(source))
        }
    }
}
