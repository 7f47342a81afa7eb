/*
 * Runs a dialog action chosen by a fixed index when invoked as a no-argument callback.
 */
package calendar.details.ui

import com.miralio.calendar.presentation.details.CalendarDetailsDialog

class CalendarDetailsAction(
    val dialog: CalendarDetailsDialog,
    val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (index) {

            // Index 0 closes and yields Unit; any other index returns dialog.factory.
            0 -> {
                dialog.onCloseClick()
                return Unit
            }

            else -> {
                return dialog.factory
            }
        }
    }
}
