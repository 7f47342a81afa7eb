/*
 * Holds the arguments for an orders screen and forwards them unchanged to
 * ViewUtils.newOrdersFragment when the router asks, so the fragment is built only on demand.
 */
package app.navigation14

import analytics4.Origin
import androidx.fragment.app.Fragment
import app.compose5.ViewUtils
import app.router.ScreenCreator

internal class ParameterizedDialogFactory(
    private val symbol: String,
    private val tickets: List<Long>?,
    private val tabName: String,
    private val isClosed: Boolean,
    private val isExpanded: Boolean,
    private val origin: Origin
) : ScreenCreator {

    override fun createFragment(it: Any): Fragment {
        return ViewUtils.newOrdersFragment(
            symbol,
            tickets,
            tabName,
            isClosed,
            isExpanded,
            origin
        )
    }
}
