/*
 * Listens for trading analytics events and opens the rate-app prompt on a background coroutine.
 * The prompt opens only when the collector's collect call returns true for the event and the
 * rate-us experiment variant is "a". Events that arrive while no profile component exists are
 * dropped before anything is launched.
 */
package app.lornezo

import app.analytics10.BaseEvent
import app.analytics10.TradingEventListener
import app.batch.EventBatcher
import app.dispatchers.ThreadPoolDispatchers
import app.errors.LoggingExceptionHandler
import app.flow13.CoroutineDispatchers
import app.logging.logTag
import app.profile.AccountCardFragmentFactory
import app.session2.ExperimentKey
import app.session2.FeatureFlagVariant
import app.session2.SessionStore
import com.miralio.features.rateapp.impl.domain.calculator.GetProfitInPercentsCalculator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rateapp2.RateAppChecker

class RateAppTrigger(
    val closeOrdersSucceedCollector: EventBatcher,
    val rateAppOpener: RateAppChecker,
    val experimentManager: SessionStore,
    coroutineDispatchers: CoroutineDispatchers,
    val getProfitInPercentsCalculator: GetProfitInPercentsCalculator,
    val profileScopeInitialized: AccountCardFragmentFactory,
) : TradingEventListener {

    /**
     * The cast requires a ThreadPoolDispatchers and fails at construction otherwise; uncaught
     * coroutine exceptions go to the logging handler.
     */
    val scope = CoroutineScope(
        (coroutineDispatchers as ThreadPoolDispatchers).computationDispatcher() +
            LoggingExceptionHandler(logTag())
    )

    /**
     * The match is case-insensitive, so "A" also enables the prompt, and a null variant value
     * disables it.
     */
    private suspend fun isRateAppEnabled() =
        (experimentManager.saveToken(ExperimentKey.RATE_US_POPUP) as FeatureFlagVariant)
            .value?.lowercase(Locale.ROOT) == "a"

    override fun onEvent(event: BaseEvent) {
        if (profileScopeInitialized.getProfileComponent() == null) return

        scope.launch {
            // collect runs for every launched event, and the experiment is queried only after
            // collect returns true.
            if (closeOrdersSucceedCollector.collect(event) && isRateAppEnabled()) {
                rateAppOpener.open()
            }
        }
    }

}
