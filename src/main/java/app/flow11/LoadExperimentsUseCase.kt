/*
 * Loads the experiment session on the computation dispatcher. Any exception thrown by loadSession
 * is returned as a failed Result instead of being propagated.
 */
package app.flow11

import app.flow13.CoroutineDispatchers
import app.dispatchers.DispatcherScopes
import bravania.MetricFactory
import app.logging.createLogger
import network.PingInternetChecker
import app.refresh.RefreshCallback
import app.session2.SessionStore
import kotlinx.coroutines.invoke

class LoadExperimentsUseCase(
    private val dispatchers: CoroutineDispatchers,
    private val experimentManager: SessionStore,
    private val internetDetector: PingInternetChecker,
    private val metricFactory: MetricFactory,
    private val coroutineScopes: DispatcherScopes
) {

    suspend operator fun invoke(): Result<Unit> = dispatchers.computationDispatcher {
        runCatching { experimentManager.loadSession() }
    }

    private val logger = createLogger("LoadExperimentsUseCase")

    /**
     * Created during construction with a reference to this use case; invoke does not use it.
     */
    private val refreshCallback = RefreshCallback(this)
}
