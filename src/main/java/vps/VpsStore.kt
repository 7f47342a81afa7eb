/*
 * Holds the VPS API and, while being constructed, launches the non-empty check in its own scope.
 */
package vps

import app.flow13.CoroutineDispatchers
import app.di8.ComponentDispatcher
import app.logging.taggedLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class VpsStore(
    val vpsApi: VpsApi,
    dispatchers: CoroutineDispatchers,
) {

    /**
     * The SupervisorJob keeps one failed child from cancelling the others, and the handler gets a
     * logger tagged with this store; vpsApi is already set when the check is created.
     */
    val scope =
        CoroutineScope(
            context = SupervisorJob()
                .plus(dispatchers.ioDispatcher())
                .plus(
                    ComponentDispatcher.Handler(
                        analyticsLogger = taggedLogger(this@VpsStore),
                    ),
                ),
        ).launchInterruptible(
            function = VpsNonEmptyCheck(
                vpsStore = this@VpsStore,
            ),
        )

}
