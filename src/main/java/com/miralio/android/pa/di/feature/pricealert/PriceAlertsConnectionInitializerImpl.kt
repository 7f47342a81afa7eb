/*
 * Opens the price-alert socket and keeps the alert subscription in step with app foreground state.
 * init opens the base provider and launches one job on the process lifecycle scope that registers
 * a resume/pause observer feeding foregroundState, then subscribes or unsubscribes on each change.
 * destroy cancels that job, unsubscribes and closes the socket.
 */
package com.miralio.android.pa.di.feature.pricealert

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.di.annotation.PriceAlerts
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PriceAlertsConnectionInitializerImpl @Inject constructor(
    @PriceAlerts
    private val baseProvider: BaseProvider,
    private val provider: PriceAlertProvider,
    private val dispatchers: CoroutineDispatchers
) : PriceAlertsConnectionInitializer {

    private var connectionJob: Job? = null

    private val logger = Logger.get(this)
    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
    /**
     * Starts true so the first collection subscribes at once; as a StateFlow it drops repeated
     * equal values, so consecutive ON_RESUME events do not resubscribe.
     */
    private val foregroundState = MutableStateFlow(true)

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> foregroundState.value = true
            Lifecycle.Event.ON_PAUSE -> foregroundState.value = false
            else -> Unit
        }
    }

    override fun init() {
        // Calling init again while the job is still active is a no-op, so the socket is not opened
        // twice.
        if (connectionJob?.isActive == true) {
            return
        }
        baseProvider.open()
        connectionJob = lifecycleOwner.lifecycleScope.launch(dispatchers.main) {
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            // collectLatest cancels a still-running subscribe or unsubscribe block when the state
            // flips again; failures are only logged so the collection keeps running.
            foregroundState.collectLatest { foreground ->
                try {
                    if (foreground) {
                        logger.debug("subscribe")
                        provider.subscribe()
                    } else {
                        logger.debug("unsubscribe")
                        provider.unsubscribe()
                    }
                } catch (t: Throwable) {
                    logger.error(t)
                }
            }
        }
    }

    override fun destroy() {
        // Without an active job there is nothing to tear down, so destroy before init or a second
        // destroy returns early.
        if (connectionJob == null || connectionJob?.isActive != true) {
            return
        }
        lifecycleOwner.lifecycleScope.launch(dispatchers.main) {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
        connectionJob?.cancel()
        provider.unsubscribe()
        baseProvider.close()
    }
}
