/*
 * Holds one EffectLauncher per instance, chosen by the constructor that is called, and forwards
 * handle and close to it. Each constructor builds a coroutine context from a SupervisorJob, a
 * dispatcher and a CoroutineErrorHandler tagged with its own logger name. It then gives the
 * launcher a block that acts on each effect: sending analytics, navigating, running a transfer use
 * case or showing an alert. Only the two data handlers pass results back through the
 * EffectConsumer; the others ignore it.
 */
package app.di7

import alert.notification.AlertNotifier
import alert2.AlertNotificationModel
import analytics4.EventSink
import app.chart.layers.CoroutineErrorHandler
import app.exd2.ExdSummaryRepository
import com.miralio.core.utils.CoroutineDispatchers
import app.logging.Logger2
import app.util2.TaggedHandler
import dates.NowDateFactory
import details.GetExdDetailsUseCase
import kotlinx.coroutines.SupervisorJob
import loggers.component
import navigation.ExdRouter
import store.EffectConsumer
import store.EffectHandler
import store.EffectLauncher
import summary.GetExdSummaryUseCase
import transfers.SendTransferToAccountsUseCase

class ExdEffectHandler : EffectHandler {
    private val delegate: EffectLauncher

    // type selects which of the analytics handlers is built
    constructor(
        dispatchers: CoroutineDispatchers,
        appAnalytics: EventSink,
        type: Int
    ) {
        // Type 4 builds the transfer-to-account handler on the io dispatcher. Any other value
        // builds the between-accounts handler on the default dispatcher.
        delegate = when (type) {
            4 -> {
                // The SupervisorJob keeps the failure of one child job in this context from
                // cancelling the others.
                val context = SupervisorJob() + dispatchers.io
                val logger = Logger2.createTagFromString("Exd.TransferToAccount.AnalyticsHandler")
                EffectLauncher(context + CoroutineErrorHandler(logger)) { effect, _ ->
                    appAnalytics.send(effect)
                }
            }

            else -> {
                val context = SupervisorJob() + dispatchers.default
                val logger = Logger2.createTagFromString("Exd.TransferBetweenAccounts.AnalyticsEffect")
                EffectLauncher(context + CoroutineErrorHandler(logger)) { effect, _ ->
                    appAnalytics.send(effect)
                }
            }
        }
    }

    constructor(
        dispatchers: CoroutineDispatchers,
        getExdSummaryUseCase: GetExdSummaryUseCase,
        transferExdBetweenAccountsUseCase: TaggedHandler,
        summaryRepository: ExdSummaryRepository,
    ) {
        val context = SupervisorJob() + dispatchers.io
        val logger = Logger2.createTagFromString("Exd.TransferBetweenAccounts.DataHandler")
        // The transfer result reaches the consumer before the summary is reloaded. If the transfer
        // use case throws, the repository update on the next line is skipped.
        delegate = EffectLauncher(context + CoroutineErrorHandler(logger)) { effect, consumer ->
            consumer.accept(transferExdBetweenAccountsUseCase(effect))
            summaryRepository.update(getExdSummaryUseCase())
        }
    }

    // type selects which of the navigation handlers is built
    constructor(
        dispatchers: CoroutineDispatchers,
        router: ExdRouter,
        type: Int
    ) {
        // Types 6 and 8 both navigate on the main dispatcher and differ only in their log tag. Any
        // other value builds the between-accounts navigation handler.
        delegate = when (type) {
            6 -> {
                val context = SupervisorJob() + dispatchers.main
                val logger = Logger2.createTagFromString("Exd.TransferToAccount.NavigationHandler")
                EffectLauncher(context + CoroutineErrorHandler(logger)) { effect, _ ->
                    router.navigate(effect)
                }
            }

            8 -> {
                val logger = Logger2.createTagFromString("Exd.NavigationEffectHandler")
                // The elements are added in a different order than in the other branches. A
                // coroutine context holds one element per key, so the result is the same
                // combination.
                val context = SupervisorJob() + CoroutineErrorHandler(logger)
                EffectLauncher(context + dispatchers.main) { effect, _ ->
                    router.navigate(effect)
                }
            }

            else -> {
                val context = SupervisorJob() + dispatchers.main
                val logger = Logger2.createTagFromString("Exd.TransferBetweenAccounts.NavigationHandler")
                EffectLauncher(context + CoroutineErrorHandler(logger)) { effect, _ ->
                    router.navigate(effect)
                }
            }
        }
    }

    constructor(
        dispatchers: CoroutineDispatchers,
        analytics: EventSink,
        getExdDetailsUseCase: GetExdDetailsUseCase,
        nowDateFactory: NowDateFactory
    ) {
        val logger = Logger2.createTagFromString("Exd.AnalyticsEffectHandler")
        val context = SupervisorJob() + CoroutineErrorHandler(logger) + dispatchers.default
        // Each effect is sent with the current details from the use case and the current date.
        // Both are fetched again for every effect.
        delegate = EffectLauncher(context) { effect, _ ->
            analytics.send(effect, getExdDetailsUseCase(), nowDateFactory())
        }
    }

    constructor(
        dispatchers: CoroutineDispatchers,
        sendTransferToAccountsUseCase: SendTransferToAccountsUseCase,
        alertNotification: AlertNotifier
    ) {
        val context = SupervisorJob() + dispatchers.io
        val logger = Logger2.createTagFromString("Exd.TransferToAccount.DataHandler")
        // The alert check looks at the incoming effect, not at the use case result. An alert
        // appears only when the effect itself is an AlertNotificationModel, and only after its
        // result has been accepted.
        delegate = EffectLauncher(context + CoroutineErrorHandler(logger)) { effect, consumer ->
            consumer.accept(sendTransferToAccountsUseCase(effect))
            (effect as? AlertNotificationModel)?.let(alertNotification::showInCurrentActivity)
        }
    }

    constructor(
        dispatchers: CoroutineDispatchers,
        alertNotification: AlertNotifier
    ) {
        val context = SupervisorJob() + dispatchers.main
        val logger = Logger2.createTagFromString("Exd.TransferBetweenAccounts.UiHandler")
        // Effects of any other type are dropped without an error.
        delegate = EffectLauncher(context + CoroutineErrorHandler(logger)) { effect, _ ->
            (effect as? AlertNotificationModel)?.let(alertNotification::showInCurrentActivity)
        }
    }

    override fun handle(effect: Any, consumer: EffectConsumer) {
        delegate.handle(effect, consumer)
    }

    override fun close() {
        delegate.close()
    }
}
