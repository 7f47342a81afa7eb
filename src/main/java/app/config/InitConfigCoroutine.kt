/*
 * Wraps several unrelated deferred actions in one suspend function object, where owner picks which
 * action runs on args. Each branch casts args to the type it expects, so a mismatched pair throws
 * ClassCastException only when invoked. Some branches produce a value, such as an InitConfig,
 * while others act only for their side effect and return Unit.
 */
package app.config

import app.common.events.ProfileManager
import app.deeplink.order.AccountsListPresenter
import app.deeplink.order.ResetStateAction
import app.deeplink.order.TradeActionHandler
import payments.navigation.DepositPresenter
import unnamed.AppUtils
import verificator.VerificatorViewModel
import y.b_2

internal class InitConfigCoroutine(
    private val owner: Int,
    private val args: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (owner) {
            // Hands back the ready-made config as is.
            0 -> args as InitConfig
            // Delegates to a no-argument function and returns whatever it yields.
            1 -> (args as () -> Any?).invoke()
            2 -> {
                (args as ResetStateAction).invoke()
                Unit
            }
            // Cancels the presenter's job if one is set, then clears the field either way.
            3 -> {
                val presenter = args as AccountsListPresenter
                val job = presenter.job
                if (job != null) job.cancel(null)
                presenter.job = null
                Unit
            }
            // Same cancel-and-clear step as above, on the handler's navigation job.
            4 -> {
                val handler = args as TradeActionHandler
                val job = handler.navigationJob
                if (job != null) job.cancel(null)
                handler.navigationJob = null
                Unit
            }
            // Same cancel-and-clear step, on the deposit presenter's job.
            5 -> {
                val presenter = args as DepositPresenter
                val job = presenter.job
                if (job != null) job.cancel(null)
                presenter.job = null
                Unit
            }
            // Returns whatever load produces on the source of the required profile.
            6 -> {
                val manager = args as ProfileManager
                manager.requireProfile().source.load()
            }
            // Builds an init config from the view model's action: fixed "verificator" id and
            // "push" module, plus four action fields each under its own key.
            7 -> {
                val viewModel = args as VerificatorViewModel
                val action = viewModel.action
                val widgetConfig = JsonBuilder()
                    .also {
                        it.putValue("verificator", "id")
                        it.putValue("push", "module")
                        it.putValue(action.operationType, "operationType")
                        it.putValue(action.operationMetadata, "operationMetadata")
                        it.putValue(action.verificationUid, "verificationUid")
                        it.putValue(action.country, "country")
                    }
                    .toJsonObject()
                    .let(::Widget)
                // Sentry data sits under "sentry" -> "headers"
                val storageConfig = action.sentryTrace?.let { sentryTrace ->
                    JsonBuilder()
                        .also {
                            // Reached only when sentryTrace is non-null; without a trace, storage
                            // stays null and the baggage is dropped too.
                            it.putObject(
                                AppUtils.build(TraceHeaderBuilder(sentryTrace, action.baggage, 0)),
                                "sentry"
                            )
                        }
                        .toJsonObject()
                        .let(::StorageConfig)
                }
                // Style is left at InitConfig's default padding.
                InitConfig(widgetConfig, storage = storageConfig)
            }
            else -> {
                // Every owner value not matched above, negatives included, ends here and returns
                // Unit.
                b_2.b(args as b_2)
                Unit
            }
        }
}
