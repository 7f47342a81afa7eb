/*
 * Runs one of the order summary screen's actions, chosen by mode, against the given
 * VellaToOrderFragment.
 */
package app.cymenex.ui2

import app.core.util.MultiFunctionAdapter
import app.events2.UiEvent
import app.navigation.DialogHost
import app.cymenex.model.CymeNexEvent
import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment
import com.miralio.features.cymenex.presentation.summary.order.views.fragments.VellaToOrderFragment

internal class VellaToAction(
    private val fragment: VellaToOrderFragment,
    private val mode: Int
) : () -> Any {

    // 0 opens the orders list, 1 reports the total loss info and opens its dialog, else hands out the factory.
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                // A new orders dialog is shown through the parent fragment manager, with no tag.
                CymeNexOrdersFragment()
                    .show(fragment.parentFragmentManager, null)
                Unit
            }
            1 -> {
                // The event is tracked before the dialog opens. router.host must be a DialogHost,
                // or the cast on the next line throws.
                fragment.viewModel.analytics.track(UiEvent(CymeNexEvent.TotalLoss))
                val router = fragment.router
                (router.host as DialogHost).dialogNavigator().show("INFO_DIALOG", MultiFunctionAdapter(6, router))
                Unit
            }
            else -> fragment.factory
        }
    }
}
