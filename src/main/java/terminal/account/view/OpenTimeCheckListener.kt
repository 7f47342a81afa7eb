/*
 * Toggles a notification for the current instrument. Checking the box schedules one at the
 * configured time, with a Bundle built by the settings formatter, and unchecking cancels it. Both
 * paths use the symbol's hashCode as the id, so schedule and cancel match for one symbol.
 */
package terminal.account.view

import android.os.Bundle
import android.widget.CompoundButton
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.OpenTimeFragment
import ui.header.state.ShownWithTime
import app.buffers.InstrumentOpenTimeViewModel
import com.miralio.terminal.connection.model.Instrument
import notification2.NotificationScheduler
import kotlinx.coroutines.flow.MutableStateFlow

class OpenTimeCheckListener(val fragment: OpenTimeFragment, val settings: ShownWithTime) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            val viewModel = fragment.viewModel.value as InstrumentOpenTimeViewModel
            val notificationTime = settings.notificationTime
            val formatter = settings.formatter
            val context = fragment.requireContext()
            // The formatter is called with the fragment's context and must return a Bundle, or the
            // cast throws.
            val bundle = formatter.invoke(context) as Bundle
            // With no instrument or symbol, scheduling is skipped even though the bundle was
            // already built.
            val symbol = ((viewModel.instrumentState.state as MutableStateFlow).value as Instrument?)?.symbol
            // The notification id is derived from the instrument symbol
            if (symbol != null) {
                (viewModel.notificationScheduler as NotificationScheduler).schedule(symbol.hashCode(), notificationTime, bundle)
            }
        } else {
            val viewModel = fragment.viewModel.value as InstrumentOpenTimeViewModel
            // Uses the same symbol lookup as the schedule path, so the cancel targets the matching
            // notification id.
            val symbol = ((viewModel.instrumentState.state as MutableStateFlow).value as Instrument?)?.symbol
            if (symbol != null) {
                (viewModel.notificationScheduler as NotificationScheduler).cancel(symbol.hashCode(), null)
            }
        }
    }
}
