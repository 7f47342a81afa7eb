/*
 * Acts as a suspending collector for the info screen, with its mode fixed at construction. Modes 0
 * to 3 expect a CalendarLoadState. On success they show or hide the calendar, HMR, news or signal
 * section, depending on whether any items were counted. Any other mode expects an Instrument and
 * writes its name into the screen title.
 */
package instrumentinfo

import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import com.miralio.terminal.connection.model.Instrument
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment
import com.miralio.android.uikit.utils.setVisible

class InfoUpdateCoroutine(
    private val fragment: InstrumentInfoFragment,
    private val mode: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if another type is emitted. Non-success
                // states leave the current visibility unchanged.
                val calendarLoadState = event as CalendarLoadState
                if (calendarLoadState is CalendarLoadSuccess) {
                    InstrumentInfoFragment.setCalendarVisible(this.fragment, calendarLoadState.count > 0)
                }
            }
            1 -> {
                val calendarLoadState = event as CalendarLoadState
                if (calendarLoadState is CalendarLoadSuccess) {
                    // A count of 0 hides both the HMR caption and its panel, and any positive
                    // count shows both.
                    val visible = calendarLoadState.count > 0
                    val hmrCaptionView = this.fragment.requireBinding().hmrCaptionView
                    hmrCaptionView.setVisible(visible)
                    val panel = this.fragment.requireBinding().hmrExpandablePanel
                    panel.setVisible(visible)
                }
            }
            2 -> {
                val calendarLoadState = event as CalendarLoadState
                if (calendarLoadState is CalendarLoadSuccess) {
                    InstrumentInfoFragment.setNewsVisible(this.fragment, calendarLoadState.count > 0)
                }
            }
            3 -> {
                val calendarLoadState = event as CalendarLoadState
                if (calendarLoadState is CalendarLoadSuccess) {
                    InstrumentInfoFragment.setSignalVisible(this.fragment, calendarLoadState.count > 0)
                }
            }
            else -> {
                val instrument = event as Instrument
                // The same formatted title goes to the collapsed toolbar and to the expanded
                // header, so the two always match.
                val title = this.fragment.getString(R.string.instrument_info_view_title, instrument.name)
                this.fragment.requireBinding().toolbar.setTitle(title)
                this.fragment.requireBinding().expandedToolbar.setText(title)
            }
        }
    }
}
