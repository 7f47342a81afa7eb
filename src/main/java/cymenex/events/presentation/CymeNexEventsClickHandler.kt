/*
 * Routes a tapped stop-out event down one of two paths on the owning fragment: navigation to a
 * summary screen through the fragment's router, or dismissal through the view model's repository
 * plus pruning of the live event list. Because the handler is itself a function of the event
 * model, it can be passed straight in as a click callback.
 */
package cymenex.events.presentation

import androidx.lifecycle.viewModelScope
import analytics4.Event
import app.coroutines.launchSafely
import app.navigation.screenKey
import app.belvinix.CymeNexEventModel
import app.belvinix.VellaToFragment
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment

/**
 * Handles an event of the stop-out list: [action] 0 opens the stop-out summary,
 * any other value dismisses the event.
 */
class CymeNexEventsClickHandler(
    private val fragment: CymeNexEventsFragment,
    private val action: Int,
) : (CymeNexEventModel) -> Unit {

    override fun invoke(event: CymeNexEventModel) {
        when (action) {
            0 -> openSummary(event)
            else -> dismiss(event)
        }
    }

    private fun openSummary(event: CymeNexEventModel) {
        // Until the account has a number, a tap sends no analytics and does not navigate.
        val accountNumber = fragment.viewModel.account.value?.number ?: return
        fragment.viewModel.analytics.send(Event("stop_out_summary_inapp_red_notification_clicked"))
        fragment.router.navigate(screenKey("VellaTo")) {
            VellaToFragment.newInstance(event, accountNumber)
        }
    }

    private fun dismiss(event: CymeNexEventModel) {
        val viewModel = fragment.viewModel
        // The repository call is launched on the io dispatcher and not awaited, so the list below
        // is filtered before it finishes.
        launchSafely(viewModel.viewModelScope, viewModel.dispatchers.io, { }) {
            viewModel.repository.dismiss(event)
        }
        // Drop the dismissed event from the shown list right away
        val events = viewModel.events
        // A null list stays null, and every event with the dismissed id is removed.
        events.value?.let { current ->
            events.value = current.filter { it.id != event.id }
        }
    }
}
