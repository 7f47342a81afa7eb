/*
 * On construction, stores the date the activation flow was shown and, for the first two steps,
 * sends a start analytics event. screen, router, dispatchers and shownState stay public so
 * ActivationFlowSuspendFunction can pick its actions from them.
 */
package app.activation

import analytics4.Event
import analytics4.Origin
import app.analytics.EventSink
import app.base3.LifecycleDisposables
import app.dates.DateFormatting
import app.flow13.CoroutineDispatchers
import app.navigation8.RouterHolder
import app.welnelia.usecases.ConsumeOriginUseCase
import app.welnelia.usecases.SaveActivationFlowShownUseCase
import app.time.TimeUtils
import app.verification.ActivationFlowScreen
import app.verification.ActivationStep
import app.verification.IntroductionStep

class ActivationFlowViewModel(
    origin: Origin?,
    val screen: ActivationFlowScreen,
    val router: RouterHolder,
    analytics: EventSink,
    val dispatchers: CoroutineDispatchers,
    consumeOriginUseCase: ConsumeOriginUseCase,
    saveActivationFlowShownUseCase: SaveActivationFlowShownUseCase
) : LifecycleDisposables() {

    /**
     * Created from false; on the completion step, ActivationFlowSuspendFunction wraps it in an
     * ObjectDelegate.
     */
    val shownState = j22.u_2.c(false)

    init {
        // Without a passed origin the consume use case supplies none, so it stays null.
        val resolvedOrigin = origin ?: consumeOriginUseCase.originStore.let { null }

        val storage = saveActivationFlowShownUseCase.storage
        // The current date comes from the use case's time source and is formatted with the
        // storage's formatter. Each construction overwrites the previous value under the same key.
        val date = TimeUtils.toDate(saveActivationFlowShownUseCase.timeSource)
        storage.preferences.putString(
            "features.welneLia.activation.lastShownActivationFlowDate",
            DateFormatting.format(storage.dateFormatter, date)
        )

        // The completion and failure steps send no start event.
        if (screen == IntroductionStep || screen == ActivationStep) {
            // When no origin resolves, resolvedOrigin?.id is null and toString turns it into the
            // text "null", so the event still carries an origin entry.
            analytics.onParams(
                Event("mobile_otp_push_start", mapOf("origin" to resolvedOrigin?.id.toString()))
            )
        }
    }
}
