/*
 * Handles a click on a MarketFragment section, with tabId choosing the section: 0 movers, 1 news,
 * 2 calendar, and any other value signals. Each branch first sends a SignalClickEvent whose
 * "origin" param is the view model's restrictionSource id. It then asks that section's navigator
 * router to navigate, passing a lambda that builds the destination fragment from the list key.
 * Logging always happens before navigation.
 */
package app.market

import android.view.View
import app.analytics4.SignalClickEvent
import app.navigation.ScreenKeys
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment

class SectionClickListener(private val target: MarketFragment, private val tabId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // tabId is fixed at construction, so one listener always opens the same section; an
        // unexpected id such as 7 falls through to the signals branch.
        when (tabId) {
            0 -> {
                val binder = target.viewModel.appAnalytics
                val origin = target.viewModel.restrictionSource
                binder.onParams(
                    SignalClickEvent("log_all_movers_click", params = mapOf("origin" to origin.id))
                )

                val listener = target.moversNavigator
                // Read before navigating, so the lambda captures a fixed value rather than calling
                // getListKey later.
                val screenOrigin = target.getListKey()
                listener.router.navigate(ScreenKeys.screen("OPPORTUNITY")) {
                    listener.createFragment(screenOrigin)
                }
            }

            1 -> {
                val binder = target.viewModel.appAnalytics
                val origin = target.viewModel.restrictionSource
                binder.onParams(
                    SignalClickEvent("log_all_news_click", params = mapOf("origin" to origin.id))
                )

                val listener = target.newsNavigator
                val screenOrigin = target.getListKey()
                listener.router.navigate(ScreenKeys.screen("GROUP_NEWS")) {
                    listener.createFragment(emptyList(), screenOrigin)
                }
            }

            2 -> {
                val binder = target.viewModel.appAnalytics
                val origin = target.viewModel.restrictionSource
                binder.onParams(
                    SignalClickEvent("log_all_events_click", params = mapOf("origin" to origin.id))
                )

                val listener = target.calendarNavigator
                val screenOrigin = target.getListKey()
                // Unlike the other branches, this destination key comes from ScreenKeys.tab, not
                // ScreenKeys.screen.
                listener.router.navigate(ScreenKeys.tab("CALENDAR")) {
                    listener.createFragment(null, screenOrigin)
                }
            }

            else -> {
                val binder = target.viewModel.appAnalytics
                val origin = target.viewModel.restrictionSource
                binder.onParams(
                    SignalClickEvent("log_all_signals_click", params = mapOf("origin" to origin.id))
                )

                val listener = target.signalsNavigator
                target.requireActivity()
                val screenOrigin = target.getListKey()
                listener.router.navigate(ScreenKeys.screen("TRADING_ANALYTICS")) {
                    listener.createFragment(null, screenOrigin)
                }
            }
        }
    }
}
