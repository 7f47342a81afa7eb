package app.calendar.list

import analytics4.Origin
import bundles.bundleOfPairs
import com.miralio.calendar.presentation.tab.CalendarFlowFragment
import tabs.Router

class CalendarFlowNavigator(val router: Router) {
    companion object {
        /**
         * The symbol may be null; the origin travels with it in the fragment arguments.
         */
        @JvmStatic
        fun newInstance(symbol: String?, origin: Origin) =
            CalendarFlowFragment().apply { arguments = bundleOfPairs("symbol" to symbol, "origin" to origin) }
    }
}
