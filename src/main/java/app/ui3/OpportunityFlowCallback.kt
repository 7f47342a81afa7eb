/*
 * Acts as one of two fragment callbacks depending on kind. Kind 0 requires a CalendarItem and
 * navigates back through the view model's router. Any other kind requires a Page and stores it in
 * selectedPage.
 */
package app.ui3

import callbacks.CalendarItem
import com.miralio.movers.presentation.OpportunityFlowFragment
import pagers.Page

// kind selects which of the fragment's callbacks this instance acts as
class OpportunityFlowCallback(
    private val fragment: OpportunityFlowFragment,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // The cast throws if value is not a CalendarItem; the value is otherwise ignored.
                value as CalendarItem
                fragment.viewModel.router.back()
            }
            else -> {
                val page = value as Page
                fragment.viewModel.selectedPage.value = page
            }
        }
    }
}
