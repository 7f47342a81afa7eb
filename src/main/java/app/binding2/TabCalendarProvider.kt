package app.binding2

import com.miralio.calendar.presentation.tab.TabCalendarFragment

// mode 0: view model factory, 1: value built by the fragment, otherwise: navigates back
class TabCalendarProvider(
    private val fragment: TabCalendarFragment,
    private val mode: Int
) : () -> Any? {
    /**
     * The mode is fixed at construction, so each instance always yields the same kind of result.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> fragment.factory
        1 -> fragment.buildCalendarFragment()
        else -> fragment.router.back()
    }
}
