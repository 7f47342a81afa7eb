/*
 * Launches a SuspendActionLambda for the fragment's TradingViewModel and symbol in that view
 * model's scope, so the job is tied to the view model's lifetime. Case 0 passes true as the flag
 * and every other index passes false. Both branches return Unit at once without waiting for the
 * job.
 */
package ordermodal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelKt
import app.coroutine3.SuspendActionLambda
import app.trading5.TradingViewModel
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment

class SymbolActionLambda(
    val fragment: ModalOrderFragment,
    val symbol: String,
    val caseIndex: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (this.caseIndex) {
            0 -> {
                // Reading viewModel.value resolves the fragment's lazily held view model. The cast
                // throws if it is not a TradingViewModel.
                val value = fragment.viewModel.value as TradingViewModel
                val f = this.symbol
                var z = true
                ViewModelKt.getViewModelScope(value).launch(block = SuspendActionLambda(value, f, z, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            else -> {
                val fragment1 = this.fragment.viewModel.value as TradingViewModel
                var symbol1 = symbol
                var boolean = false
                var scope = ViewModelKt.getViewModelScope(fragment1)
                var action3 = SuspendActionLambda(fragment1, symbol1, boolean, null)
                var mul = scope.launch(block = action3 as suspend CoroutineScope.() -> Unit)
                val yobject = Unit

                return yobject
            }
        }
    }
}
