/*
 * Shows an instrument's weekly trading sessions, with a picker that switches the displayed times
 * between GMT and the device's local time zone. setUpContent applies a theme chosen by the
 * terminal extra, inflates the content, wires the picker to a shared TimeZoneSelection that the
 * schedule view reads, and then observes the view model's schedule. Each instrument it receives
 * sets the title and gives the schedule view a seven-day list in which weekdays without sessions
 * appear as empty entries. Callers open the screen through Launcher.start, which puts the symbol
 * and terminal extras on the intent.
 */
package com.miralio.android.pa.presentation.instrument.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerProfileActivity
import java.util.TimeZone
import javax.inject.Inject
import unnamed.ActivityInstrumentScheduleBinding
import unnamed.AppSettings
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.navigation.Navigator
import unnamed.ScheduleViewModel
import unnamed.SpinnerHelper
import unnamed.SymbolFormatter
import unnamed.TimeZoneSelection
import unnamed.TradingSessionDay
import com.miralio.core.presentation.mvvm.ViewModelFactory

class InstrumentScheduleActivity : DaggerProfileActivity() {

    companion object Launcher {
        fun start(context: Context, symbol: String, terminal: Boolean) {
            val intent = Intent(context, InstrumentScheduleActivity::class.java)
            intent.putExtra("symbol", symbol)
            intent.putExtra("terminal", terminal)
            context.startActivity(intent)
        }
    }

    @Inject lateinit var viewModelFactory: Navigator
    @Inject lateinit var settings: AppSettings
    @Inject lateinit var factory: ViewModelFactory

    /**
     * Defaults to false when the extra is absent, which selects the white theme.
     */
    private val isTerminal: Boolean by lazy { intent.getBooleanExtra("terminal", false) }

    private val viewModel: ScheduleViewModel by ViewModelLazy(ScheduleViewModel::class, { viewModelStore }, { factory })

    private val binding: ActivityInstrumentScheduleBinding by lazy { ActivityInstrumentScheduleBinding.inflate(layoutInflater)}

    override fun setUpContent(savedInstanceState: Bundle?) {
        // The theme is set before setContentView so that the inflated views use it.
        setTheme(if (isTerminal) R.style.AppTheme else R.style.AppThemeWhite)
        setContentView(binding.root)
        setupToolbar()

        // One selection instance is shared: the schedule view reads it, and the picker callback
        // changes it before asking the view to refresh.
        val selection = TimeZoneSelection()

        val timeZones = arrayOf(
                ZoneItem("GMT", TimeZone.getTimeZone("GMT")),
                ZoneItem(getString(R.string.instrument_schedule_label_local_time), TimeZone.getDefault())
        )
        val adapter = ArrayAdapter(this, R.layout.simple_list_item_bold, timeZones)

        binding.scheduleView.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))
        binding.scheduleView.setTimeZoneSelection(selection)

        binding.timezonePicker.setAdapter(adapter)
        SpinnerHelper.onItemSelected(binding.timezonePicker) { item: ZoneItem ->
            selection.setTimeZone(item.timeZone)
            binding.scheduleView.refresh()
        }
        // Index 0 makes GMT the initial choice.
        binding.timezonePicker.setSelection(0)

        viewModel.schedule().observe(this, this::renderTitle)
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarView
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.setNavigationOnClickListener(::onBackClicked)
    }

    fun onBackClicked(view: View) {
        finish()
    }

    private fun renderTitle(instrument: Instrument) {
        title = SymbolFormatter.format(instrument) + " " + getString(R.string.instrument_schedule_label_trading_sessions)

        binding.scheduleView.setDays(fillMissingDays(instrument.schedule().days))
    }

    /**
     * equals and hashCode compare both title and timeZone; toString returns only the title, which
     * ArrayAdapter shows as the row text.
     */
    class ZoneItem(val title: String, val timeZone: TimeZone) {
        override fun toString(): String {
            return title
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ZoneItem) return false
            if (title != other.title) return false
            if (timeZone != other.timeZone) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + timeZone.hashCode()
            return result
        }


    }

    private fun fillMissingDays(days: List<TradingSessionDay>): List<TradingSessionDay> {
        val result = days.toMutableList()
        // Days 1..7 without sessions are added as empty entries so every weekday is shown
        val emptyDays = (1..7).filter { day -> result.none { item -> item.day == day } }.map {
            day -> TradingSessionDay(day, listOf())
        }
        result += emptyDays
        // For example, input days [3, 1] become [1, 2, 3, 4, 5, 6, 7], with 2 and 4 to 7 added as
        // empty entries; duplicate input days are kept, and days outside 1..7 stay in the sorted
        // result.
        return result.sortedWith(compareBy(TradingSessionDay::day))
    }
}
