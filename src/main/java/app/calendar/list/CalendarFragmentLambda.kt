/*
 * Bundles several zero-argument callbacks for a CalendarFragment, chosen by kind. Kind 0 handles a
 * show-more action. If the fragment navigates on show-more, it logs an analytics event and opens
 * the calendar tab through the router's CalendarFlowNavigator; otherwise it bumps the view model's
 * refresh counter. Kind 1 returns the fragment's factory, and kind 2 builds a skeleton over the
 * content layout.
 */
package app.calendar.list

import analytics.originOf
import analytics4.Event
import android.os.Bundle
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.CalendarFragment
import com.google.android.material.datepicker.o_2
import screens.ScreenFactory
import skeleton.PerformanceDetailsSkeleton
import tabkeys.TabKeys

class CalendarFragmentLambda(private val fragment: CalendarFragment, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {

        when (kind) {
            0 -> {
                if (fragment.navigateOnShowMore) {
                    val viewModel = fragment.viewModel
                    val symbol = fragment.calendarContext.currentFilter().symbol
                    val origin = fragment.origin
                    viewModel.analytics.log(
                        Event(
                            "log_event_list_click",
                            mapOf("norm_symbol" to symbol?.lowercase(), "origin" to origin.value)
                        )
                    )
                    val router = fragment.router
                    // Called only for its check: it throws IllegalStateException when the fragment
                    // is not attached to an activity.
                    fragment.requireActivity()
                    val listSymbol = fragment.calendarContext.currentFilter().symbol
                    val listOrigin = originOf(fragment.origin.value, "list")
                    val navigator = router.navigator as CalendarFlowNavigator
                    navigator.router.openScreen(
                        TabKeys.of("CALENDAR"),
                        ScreenFactory(navigator, listSymbol, listOrigin)
                    )
                } else {
                    // Once the counter is above zero, CalendarListCollector stops searching for
                    // the first upcoming event on later list emissions.
                    val refreshCounter = fragment.viewModel.refreshCounter
                    refreshCounter.value = refreshCounter.value + 1
                }
                // Returns true only when the counter was bumped instead of navigating.
                return !fragment.navigateOnShowMore
            }

            1 -> {
                return fragment.factory
            }

            2 -> {
                val skeleton = o_2(fragment.binding.contentLayout)
                skeleton.b(R.attr.color_other_skeleton)
                skeleton.e = R.layout.skeleton_calendar
                return PerformanceDetailsSkeleton(skeleton)
            }
        }
        // Any kind other than 0, 1 or 2 reads the navigateOnShowMore argument, which is false when
        // there are no arguments or no such key.
        val arguments = fragment.arguments
        return (arguments ?: Bundle.EMPTY).getBoolean("navigateOnShowMore")
    }
}
