package ordermodal

import androidx.lifecycle.ViewModelKt
import app.coroutine3.SuspendActionLambda
import app.trading5.TradingViewModel
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment
import coroutines.CoroutineLauncher

/**
 * Both branches launch the same action on the view model's scope. The flag is true only for case 0
 * and false for every other index.
 */
class SymbolActionLambda(
    val fragment: ModalOrderFragment,
    val symbol: String,
    val caseIndex: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (this.caseIndex) {
            0 -> {
                // Throws ClassCastException if the fragment's view model is not a
                // TradingViewModel.
                val value = fragment.viewModel.value as TradingViewModel
                val f = this.symbol
                var z = true
                CoroutineLauncher.launch(
                    ViewModelKt.getViewModelScope(value),
                    null,
                    null,
                    SuspendActionLambda(value, f, z, null),
                    3,
                )
                return Unit
            }

            else -> {
                val fragment1 = this.fragment.viewModel.value as TradingViewModel
                var symbol1 = symbol
                var boolean = false
                var scope = ViewModelKt.getViewModelScope(fragment1)
                var action3 = SuspendActionLambda(fragment1, symbol1, boolean, null)
                var mul = CoroutineLauncher.launch(scope, null, null, action3, 3)
                val yobject = Unit

                return yobject
            }
        }
    }
}
