/*
 * Runs one suspending action chosen by an integer tag, casting the payload to the type that tag
 * expects. Tags 0 and 2 mark the payload active, store a cancellable continuation on it, and
 * suspend until something else resumes that continuation. The other numbered tags call a backend,
 * sync or loader and return its result, or Unit. Any other tag treats the payload as a suspending
 * lambda and invokes it.
 */
package app.dispatch

import app.account6.AccountLoader
import actions.PaymentViewModel
import app.base2.DividendSelectorModel
import kotlinx.coroutines.rx2.await
import app.equity.MetricsBackendApi
import app.feedback.PushSyncDependencies
import app.feedback.PushTaskDependencies
import app.loyalty.MetricLoyaltyApi
import app.switchmap2.DividendsViewModel
import app.ui.compose.FlagHolder
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendAction(private val tag: Int, private val payload: Any) {
    /**
     * If the payload's type does not match the tag, the cast throws ClassCastException.
     */
    suspend fun run(): Any? = when (tag) {
        0 -> {
            val segment = payload as SmoothQuadRelativeSegment
            // Suspends until the stored continuation is resumed elsewhere.
            suspendCancellableCoroutine<Unit> { continuation ->
                segment.setActive(true)
                segment.continuation = continuation
            }
            Unit
        }
        1 -> {
            val vm = payload as PaymentViewModel
            vm.initConfigFactory.buildPaymentUrl(vm.operationPayment)
        }
        2 -> {
            val holder = payload as FlagHolder
            // Suspends until the stored continuation is resumed elsewhere.
            suspendCancellableCoroutine<Unit> { continuation ->
                holder.state.flag.value = true
                holder.continuation = continuation
            }
            Unit
        }
        3 -> {
            val src = payload as MetricsBackendApi
            // Suspends until the Rx source returned by getAccounts produces its result.
            src.backendApi.getAccounts().await()
        }
        4 -> (payload as MetricLoyaltyApi).api.getSummary()
        5 -> {
            (payload as PushSyncDependencies).syncDeviceUseCase.syncDevice()
            Unit
        }
        6 -> {
            (payload as PushTaskDependencies).syncDeviceUseCase.syncDevice()
            Unit
        }
        7 -> {
            val vm = payload as DividendsViewModel
            // When no dividend account is found, this returns Unit and leaves refreshState
            // unchanged.
            val account = vm.preferredAccountUseCase.fetchFirstDividendAccount() ?: return Unit
            vm.refreshState.value = DividendSelectorModel(account, DividendsViewModel.DEFAULT_SORT, true)
            Unit
        }
        8 -> (payload as AccountLoader).load()
        else -> (payload as suspend () -> Any?)()
    }
}
