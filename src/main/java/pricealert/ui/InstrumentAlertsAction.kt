/*
 * Wraps one of three deferred actions on an InstrumentPriceAlertsDialog as a function value,
 * picked by kind and run only when invoked.
 */
package pricealert.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import alertsviewmodel.InstrumentAlertsViewModel
import alertsviewmodel.InstrumentAlertsViewModelTask
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import bundles.BundleFactory
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment

// kind 0 returns the view model factory, 1 builds the alerts list fragment,
// any other kind launches the view model task
class InstrumentAlertsAction(
    val instrumentPriceAlertsDialog: InstrumentPriceAlertsDialog,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        with(instrumentPriceAlertsDialog) {
            return when (kind) {
                0 -> factory
                1 -> {
                    // The list fragment reuses the dialog's symbol and origin, stored in its
                    // arguments under the keys symbol and origin.
                    val symbol = createArgs.symbol
                    val origin = createArgs.origin
                    val fragment: Fragment = PriceAlertsListFragment()
                    fragment.arguments = BundleFactory.bundleOf(Pair("symbol", symbol), Pair("origin", origin))
                    fragment
                }
                else -> {
                    // PriceAlertClickListener passes kind 2 for its confirm button; the task runs
                    // on the model's dispatcher inside viewModelScope, and invoke returns Unit
                    // without waiting for it.
                    val model = viewModel.value as InstrumentAlertsViewModel
                    model.viewModelScope.launch(model.dispatcher, block = InstrumentAlertsViewModelTask(model, null, 0) as suspend CoroutineScope.() -> Unit)
                    Unit
                }
            }
        }
    }
}
