/*
 * Routes a list callback value by mode. Mode 0 casts it to PriceAlertItem and removes that alert
 * in a view-model coroutine on the view model's dispatcher. Mode 1 opens that alert through the
 * router with the screen's origin. Any other mode clears the fragment's skeletonState.
 */
package app.pricealert.ui

import androidx.lifecycle.viewModelScope
import app.pricealerts.PriceAlertItem
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import kotlinx.coroutines.launch

internal class ItemActionHandler(
    private val fragment: PriceAlertsListFragment,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val item = value as PriceAlertItem
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.removePriceAlert(item)
                }
            }
            1 -> {
                val item = value as PriceAlertItem
                val viewModel = fragment.viewModel
                viewModel.router.openAlert(item.id, viewModel.attrs.origin)
            }
            // Runs when the fragment's view is destroyed
            else -> fragment.skeletonState = null
        }
    }
}
