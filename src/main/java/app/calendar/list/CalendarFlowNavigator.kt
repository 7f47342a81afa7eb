/*
 * Holds a Router and builds CalendarFlowFragment instances whose arguments carry an optional
 * symbol and an origin under the keys "symbol" and "origin".
 */
package app.calendar.list

import analytics4.Origin
import androidx.core.os.bundleOf
import com.miralio.calendar.presentation.tab.CalendarFlowFragment
import com.miralio.navigation.api.Router

class CalendarFlowNavigator(val router: Router) {
    companion object {
        @JvmStatic
        fun newInstance(symbol: String?, origin: Origin) =
            CalendarFlowFragment().apply { arguments = bundleOf("symbol" to symbol, "origin" to origin) }
    }
}
