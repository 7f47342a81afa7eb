/*
 * Runs one suspend call on owner chosen by kind: 0 ensures a session, and any other value releases
 * it.
 */
package app.dispatch

class SuspendDispatchLambda(private val kind: Int, private val owner: SessionPointerHandler) {
    suspend operator fun invoke(scope: g22.b0_2) {
        when (kind) {
            0 -> owner.ensureSession()
            else -> owner.releaseSession()
        }
    }
}
