package features.pricealert.ui

import androidx.lifecycle.viewModelScope
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import kotlinx.coroutines.launch

internal class PriceAlertsAction(
    private val fragment: PriceAlertsFragment,
    private val action: Int,
) : () -> Any? {
    /**
     * Mode 0 closes the screen, mode 1 returns the fragment's factory, and any other mode deletes
     * all alerts.
     */
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                fragment.viewModel.router.closer.close()
                Unit
            }
            1 -> {
                fragment.factory
            }
            else -> {
                val viewModel = fragment.viewModel
                // The deletion runs in the view model's scope, so it is not tied to the dialog's
                // lifetime.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.deleteAllAlerts()
                }
                Unit
            }
        }
    }
}
