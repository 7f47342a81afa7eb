/*
 * Click handler that moves the held date one day back or forward and passes the new date to the
 * fragment's view model.
 */
package app.ui.bridge

import android.view.View
import app.calendar.CalendarDataModel
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import java.util.Calendar

class DateShiftClickListener(
    private val fragment: TradingEventsFragment,
    private val dateHolder: CalendarDataModel,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Cloning keeps add from changing the holder's own Calendar; kind 0 steps back one
                // day, and any other kind steps forward.
                val newDate = dateHolder.date.clone() as Calendar
                newDate.add(Calendar.DAY_OF_MONTH, -1)
                fragment.viewModel.onDateSelected(newDate)
            }
            else -> {
                val newDate = dateHolder.date.clone() as Calendar
                newDate.add(Calendar.DAY_OF_MONTH, 1)
                fragment.viewModel.onDateSelected(newDate)
            }
        }
    }
}
