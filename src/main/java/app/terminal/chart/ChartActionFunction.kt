/*
 * Groups several single-argument callbacks into one function reference. The kind set at
 * construction chooses a branch in invoke, and that branch casts both the incoming value and the
 * stored receiver to the types it expects. Branches forward values to receivers: colours to views,
 * errors to a presenter or logger, orders to an accounts updater and click actions to view models.
 * One branch opens a dialog instead, and every branch that completes returns Unit. Two branches
 * accept only particular actions and throw SafeException for other actions of the same family.
 */
package app.terminal.chart

import account.details.tabs.AccountDetailsViewModel
import accounts.AccountOrder
import accounts2.AccountsListViewModel
import android.os.Bundle
import android.widget.TextView
import app.lazy.SafeException
import app.logging.Logger
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import app.passwordreset.CancelAction
import app.passwordreset.DismissAction
import app.passwordreset.ResetPasswordViewModel
import app.passwordreset.SolverContext
import app.payment.demo.TalvaVikPresenter
import app.signup.SignUpWidgetAction
import app.signup.widget.SignUpWidgetViewModel
import app.terminal.indicators.IndicatorSettingsRequest
import com.miralio.android.uikit.widgets.badge.BadgeView
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog
import kotlin.jvm.internal.FunctionReferenceImpl
import passcode2.ClickAction

// Bound function reference shared by several callers; [kind] selects the target behaviour.
class ChartActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Builds a reference to Logger.error(Throwable) with kind 9, so invoking it logs the given
     * throwable on the receiver.
     */
    constructor(receiver: Any?) : this(1, receiver, Logger::class.java, "error", "error(Ljava/lang/Throwable;)V", 0, 9)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // An action that passes both checks against SignUpWidgetAction sets an empty
                // NavigationResult under SIGN_UP/WEB_WIDGET before exiting, so the result is in
                // place before the router leaves. One that is a SignUpWidgetAction but not equal
                // to it throws SafeException, and any other ClickAction is ignored.
                val action = value as ClickAction
                val receiver = this.receiver as SignUpWidgetViewModel
                if (action is SignUpWidgetAction) {
                    if (action == SignUpWidgetAction) {
                        val router = receiver.navigator.router
                        router.setResult(ResultKey("SIGN_UP/WEB_WIDGET"), NavigationResult(null))
                        router.exit()
                        return Unit
                    }
                    throw SafeException(0)
                }
                return Unit
            }
            1 -> {
                val throwable = value as Throwable
                (this.receiver as TalvaVikPresenter).onError(throwable)
                return Unit
            }
            2 -> {
                // Opens a new IndicatorSettingsDialog whose arguments carry the symbol and the
                // indicator type's simple class name. It shows the dialog on the parent fragment
                // manager with no tag, then posts Unit to the view model's settingsRequests.
                val request = value as IndicatorSettingsRequest
                val receiver = this.receiver as IndicatorsMenuDialogFragment
                val indicatorType = request.indicatorType
                val symbol = request.symbol
                val dialogFragment = IndicatorSettingsDialog()
                Bundle().apply {
                    putString("symbol", symbol)
                    putString("type", indicatorType.simpleName)
                    dialogFragment.setArguments(this)
                }
                dialogFragment.show(receiver.getParentFragmentManager(), null)
                receiver.viewModel.settingsRequests.post(Unit)
                return Unit
            }
            // Kinds 3 to 5 take a number and apply its int value as a colour to the receiving
            // view.
            3 -> {
                (this.receiver as TextView).setTextColor((value as Number).toInt())
                return Unit
            }
            4 -> {
                (this.receiver as BadgeView).setBackgroundColor((value as Number).toInt())
                return Unit
            }
            5 -> {
                (this.receiver as BadgeView).setContentColor((value as Number).toInt())
                return Unit
            }
            6 -> {
                // Among SolverContext actions only DismissAction and CancelAction are accepted,
                // and both close the app router. Other SolverContext actions throw SafeException,
                // and actions that are not SolverContext are ignored.
                val action = value as ClickAction
                val receiver = this.receiver as ResetPasswordViewModel
                if (action is SolverContext) {
                    when (action) {
                        DismissAction -> (receiver.router.appRouter as Router).close()
                        CancelAction -> (receiver.router.appRouter as Router).close()
                        else -> throw SafeException(0)
                    }
                    return Unit
                }
                return Unit
            }
            7 -> {
                // Kinds 7 and 8 pass the current accounts list and the given order to
                // ordersUpdater; accountsState must hold a List or the cast fails.
                val order = value as AccountOrder
                val receiver = this.receiver as AccountsListViewModel
                receiver.ordersUpdater.update(receiver.accountsState.value as List<*>, order)
                return Unit
            }
            8 -> {
                val order = value as AccountOrder
                val receiver = this.receiver as AccountsListViewModel
                receiver.ordersUpdater.update(receiver.accountsState.value as List<*>, order)
                return Unit
            }
            9 -> {
                val throwable = value as Throwable
                (this.receiver as Logger).error(throwable)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 9, including negative values, forwards the click action
                // to the account details view model.
                val action = value as ClickAction
                (this.receiver as AccountDetailsViewModel).onAction(action)
                return Unit
            }
        }
    }
}
