/*
 * A FragmentScreen whose kind picks which fragment createFragment builds from key and origin: a
 * price alert details dialog, a calendar flow screen, or another fragment keyed by symbol. The
 * secondary constructor always yields kind 1.
 */
package app.ui.alerts2

import androidx.fragment.app.Fragment
import analytics4.Origin
import app.calendar.list.CalendarFlowNavigator
import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment

class AlertScreenFactory(
    val key: String,
    val origin: Origin,
    val kind: Int
) : FragmentScreen {

    constructor(calendarFlowNavigator: CalendarFlowNavigator, key: String, origin: Origin) : this(
        key = key,
        origin = origin,
        kind = 1
    )

    /**
     * Each call returns a fresh fragment; nothing is cached between calls.
     */
    override fun createFragment(it: androidx.fragment.app.FragmentFactory): Fragment {
        val kV = kind
        val id = key

        // Any kind other than 0 or 1 builds EvlaLorFragment.
        return when (kV) {
            // Kind 0 stores the key under "id" and the whole Origin object under "origin", so
            // Origin must be a type bundleOf accepts, or it throws.
            0 -> {
                val priceAlertDetailsDialog = PriceAlertDetailsDialog()
                priceAlertDetailsDialog.apply {
                    arguments = bundleOf(
                        Pair<String, Any?>("id", id),
                        Pair<String, Any?>("origin", origin)
                    )
                }
            }

            1 -> {
                // Kind 1 leaves argument setup to the navigator's factory method.
                CalendarFlowNavigator.newInstance(id, origin)
            }

            else -> {
                // Here the key goes under "symbol" and only origin.id, not the Origin itself, is
                // stored.
                val evlaLorFragment = EvlaLorFragment()
                evlaLorFragment.apply {
                    arguments = bundleOf(
                        Pair<String, Any?>("symbol", id),
                        Pair<String, Any?>("origin", origin.id)
                    )
                }
            }
        }
    }
}
