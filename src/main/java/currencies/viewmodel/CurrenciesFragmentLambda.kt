/*
 * Kind 0 returns the fragment's view-model factory. Any other kind resolves the lazy view model
 * and launches a KindedSuspendLambda with CurrencyAction in its viewModelScope, returning Unit.
 */
package currencies.viewmodel

import androidx.lifecycle.viewModelScope
import app.compose.lambdas2.KindedSuspendLambda
import app.currency.CurrencyAction
import app.currency2.CurrencyViewModel
import com.miralio.createnew.impl.presentation.currencies.view.CurrenciesFragment
import kotlinx.coroutines.launch

class CurrenciesFragmentLambda(val fragment: CurrenciesFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.viewModelFactory
            else -> {
                val modelLazy = fragment.viewModelLazy
                val kotlinLazyBridge = modelLazy.value
                // Reading the lazy value creates the view model on first access; the cast throws
                // if it is not a CurrencyViewModel.
                val model = kotlinLazyBridge as CurrencyViewModel
                val action = CurrencyAction
                model.viewModelScope.launch(block = KindedSuspendLambda(action, model, null, 20))
                Unit
            }
        }
}
