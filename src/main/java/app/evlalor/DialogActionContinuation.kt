/*
 * Runs one of four fixed UI actions against target as a two-argument suspend lambda, picking the
 * action by kind: 0 closes an EvlaLorFragment, 1 shows the transfer-unavailable dialog from an
 * ExdActivationPopupDialog, 2 resets a PerformanceSummaryEquityViewModel balance to
 * ProfitLossResultLoading, and any other kind notifies a NewPriceAlertDialog. invoke builds a
 * fresh copy bound to the caller's continuation through create, then drives invokeSuspend directly
 * with a success Unit result, which rethrows any failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.evlalor

import app.error4.ProfitLossResultLoading
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData
import app.performance.viewmodel.PerformanceSummaryEquityViewModel
import app.util.ComposeHelpers
import com.miralio.features.exd.impl.presentation.popups.activation.views.ExdActivationPopupDialog
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class DialogActionContinuation(
    private val target: Any,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): DialogActionContinuation {
        // The unchecked cast lets the new instance take the continuation as its completion; the
        // incoming value is not stored.
        @Suppress("UNCHECKED_CAST")
        val type = completion as Continuation<Any?>

        // Each branch casts target to the type its kind needs, so a mismatched target throws
        // ClassCastException here; any kind outside 0 to 2 is rebuilt as kind 3.
        return when (kind) {
            0 -> DialogActionContinuation(
                target = target as EvlaLorFragment,
                completion = type,
                kind = 0
            )

            1 -> DialogActionContinuation(
                target = target as ExdActivationPopupDialog,
                completion = type,
                kind = 1
            )

            2 -> DialogActionContinuation(
                target = target as PerformanceSummaryEquityViewModel,
                completion = type,
                kind = 2
            )

            else -> DialogActionContinuation(
                target = target as NewPriceAlertDialog,
                completion = type,
                kind = 3
            )
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Continuation<Any?>
    ): Any? {
        // The cast on p1 checks the emitted value's type per kind: Unit for 0 and 1,
        // PerformanceSummaryData for 2, Boolean otherwise; the value itself is not used
        // afterwards.
        return when (kind) {
            0 -> create(p1 as Unit, p2).invokeSuspend(Result.success(Unit))
            1 -> create(p1 as Unit, p2).invokeSuspend(Result.success(Unit))
            2 -> create(p1 as PerformanceSummaryData, p2).invokeSuspend(Result.success(Unit))
            else -> create(p1 as Boolean, p2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        return when (kind) {
            0 -> {
                result.throwOnFailure()
                (target as EvlaLorFragment).onCloseEvent()
                Unit
            }

            1 -> {
                result.throwOnFailure()

                val dialog = target as ExdActivationPopupDialog
                // A null notifier throws UninitializedPropertyAccessException before any dialog is
                // shown.
                val alertNotifier = dialog.alertNotifier
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property alertNotification has not been initialized"
                    )

                ComposeHelpers.showTransferUnavailableDialog(
                    alertNotifier = alertNotifier,
                    activity = dialog.requireActivity()
                )

                Unit
            }

            2 -> {
                result.throwOnFailure()

                val viewModel = target as PerformanceSummaryEquityViewModel
                viewModel.balance.updateState(
                    null,
                    ProfitLossResultLoading
                )

                Unit
            }

            else -> {
                result.throwOnFailure()
                (target as NewPriceAlertDialog).onAlertStateChanged()
                Unit
            }
        }
    }
}
