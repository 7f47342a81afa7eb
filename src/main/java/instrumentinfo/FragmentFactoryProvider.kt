/*
 * Serves five jobs for InstrumentInfoFragment from one callback class, chosen by the index given
 * at construction. Index 0 releases the nearest Teardown and index 1 returns the fragment's
 * factory. Indexes 2 and 3, and any other value, build the calendar, news and trading-signals
 * fragments for the chart origin.
 */
package instrumentinfo

import account.benefit.state.createNewsListFragment
import account.query.ComposeUtils
import androidx.fragment.app.Fragment
import app.instrument.spec.Teardown
import app.origin.OriginType
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment

class FragmentFactoryProvider(
    private val fragment: InstrumentInfoFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                // Nearest Teardown among this fragment and its parents, else the hosting activity.
                var current: Fragment? = this.fragment
                var teardown: Teardown? = null
                while (true) {
                    if (current == null) {
                        // When no fragment in the chain is a Teardown, the activity is tried. If
                        // the activity is not one either, teardown stays null and nothing is
                        // released.
                        teardown = this.fragment.activity as? Teardown
                        break
                    }
                    if (current is Teardown) {
                        teardown = current
                        break
                    }
                    // Moves up one level each pass. The root fragment has a null parent, so the
                    // next pass falls through to the activity.
                    current = current.parentFragment
                }
                teardown?.release()
                // This case returns Unit because it only has a side effect.
                return Unit
            }
            1 -> return this.fragment.factory
            2 -> {
                // Reading the factory fails if it has not been injected.
                this.fragment.calendarFragmentFactory
                return CalendarFragment(true, OriginType.Chart)
            }
            3 -> {
                // Creation is delegated to the injected news factory, with the chart origin passed
                // in.
                return this.fragment.newsFragmentFactory.createNewsListFragment(OriginType.Chart, 6)
            }
            else -> {
                // Reading the factory fails if it has not been injected.
                this.fragment.signalsFragmentFactory
                val tradingAnalyticsSymbolListFragment = TradingAnalyticsSymbolListFragment()
                // The origin travels as a fragment argument under the key "origin", so it is still
                // there when the fragment is recreated.
                tradingAnalyticsSymbolListFragment.setArguments(ComposeUtils.bundleOfPairs(Pair("origin", OriginType.Chart)))
                return tradingAnalyticsSymbolListFragment
            }
        }
    }
}
