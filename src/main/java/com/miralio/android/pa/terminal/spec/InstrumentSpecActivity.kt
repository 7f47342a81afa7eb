/*
 * Shows the trading specifications of one instrument whose symbol arrives as the "instrument"
 * intent extra. onCreateContent sets the layout, wires the close and calculator buttons, records a
 * screen analytics event and then observes the view model's instrumentData. Each non-null emission
 * rebuilds the grid through populateSpecs, which adds one label/value row per spec with
 * addSpecRow. The lazily read instrument name is only passed on to calculator navigation and
 * analytics.
 */
package com.miralio.android.pa.terminal.spec

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import com.miralio.android.pa.analytics.CalculatorStartEvent
import com.miralio.android.pa.analytics.TermInstrumentSpecsScreenEvent
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_terminal_instrument_spec.*
import kotlinx.android.synthetic.main.item_account_specs.view.*
import unnamed.Analytics
import com.miralio.core.utils.toNiceFormat
import com.miralio.core.utils.toPointFormat
import com.miralio.core.utils.toVolumeFormat
import com.miralio.android.pa.terminal.data.instrument.Instrument
import unnamed.InstrumentSpecViewModel
import unnamed.KeyboardHelper
import com.miralio.android.pa.navigation.Navigator
import unnamed.SpreadValue
import unnamed.SymbolFormatter
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewModelProviderFactory
import unnamed.ViewUtils
import unnamed.spreadValue

class InstrumentSpecActivity: DaggerTerminalActivity() {

    companion object Launcher {
        /**
         * The extra key must match the one read by instrumentLazy, or instrumentName comes back
         * null.
         */
        fun start(context: Activity, instrument: String) {
            val intent = Intent(context, InstrumentSpecActivity::class.java).apply {
                putExtra("instrument", instrument)
            }
            context.startActivity(intent)
        }
    }

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var navigator: Navigator

    lateinit var viewModel: InstrumentSpecViewModel

    /**
     * Being lazy, the intent is read on first use, after the activity already has its intent; it
     * yields null if the extra is absent.
     */
    private val instrumentLazy = lazy { intent.getStringExtra("instrument") }

    /**
     * Inflating with attachToRoot false gives the row containerView's layout params without
     * attaching it, so addView below must attach it; call order sets row order in the grid.
     */
    private fun addSpecRow(@StringRes labelRes: Int, value: String) : View {
        val view = LayoutInflater.from(this).inflate(
			com.miralio.android.pa.R.layout.item_account_specs,
			containerView,
			false
        )

		view.labelView.setText(labelRes)
		view.valueView.text = value

		containerView.addView(view)
		return view
    }

	/**
	 * A Points spread shows a localized points label, while a Text spread shows its own string as
	 * is.
	 */
	private fun getSpreadText(fw: Instrument): String {
		return fw.spreadValue.run {
			when(this) {
				SpreadValue.Points -> getString(com.miralio.android.pa.R.string.instrument_spec_view_text_points)
				is SpreadValue.Text -> value
			}
		}
	}

	private val instrumentName: String?
		get() = instrumentLazy.value

    private fun populateSpecs(fw: Instrument) {
		// Tablets get 2 columns by 3 rows and phones 1 column by 6 rows; either way the grid holds
		// exactly the six rows added below.
		containerView.columnCount = if(KeyboardHelper.isTablet(this)) 2 else 1
		containerView.rowCount = if(KeyboardHelper.isTablet(this)) 3 else 6

        titleView.text = SymbolFormatter.format(fw)
        // Clearing first makes a repeat emission replace the rows instead of appending six more.
        containerView.removeAllViews()

		addSpecRow(com.miralio.android.pa.R.string.terminal_spec_view_min_volume, fw.minVolume.toVolumeFormat())
		addSpecRow(com.miralio.android.pa.R.string.terminal_spec_view_contract_size, fw.contractSize.toNiceFormat())
		addSpecRow(com.miralio.android.pa.R.string.terminal_spec_view_max_volume, fw.maxVolume.toVolumeFormat())
		addSpecRow(com.miralio.android.pa.R.string.terminal_spec_view_spread_units, getSpreadText(fw))

  		addSpecRow(com.miralio.android.pa.R.string.terminal_spec_view_step, fw.volumeStep.toNiceFormat())

        // stopLevel is divided by 10 before point formatting, so a stopLevel of 50 is shown from
        // 5.0.
        addSpecRow(com.miralio.android.pa.R.string.terminal_spec_view_stop_level,
			(fw.stopLevel / 10f).toPointFormat())
    }

    override fun onCreateContent(bundle: Bundle?) {
        setContentView(com.miralio.android.pa.R.layout.activity_terminal_instrument_spec)

        closeView.setOnClickListener { onCloseClicked(it) }
        // The calculator button is forced visible whatever the layout sets.
        ViewUtils.setVisible(calculatorView, true)
        calculatorView.setOnClickListener { onCalculatorClicked(it) }

        Analytics.track(TermInstrumentSpecsScreenEvent)

        viewModel = ViewModelProviderFactory(this, factory).get(InstrumentSpecViewModel::class.java)

        // Null emissions are skipped, so the rows from the last non-null value stay on screen.
        viewModel.instrumentData.observe(this) { info ->
            info?.let { populateSpecs(it) }
        }
    }

    private fun onCloseClicked(v: View) {
        finish()
    }

    /**
     * Tracks the calculator start with the "terminal" source before navigating; the menu path in
     * onOptionsItemSelected navigates without this event.
     */
    private fun onCalculatorClicked(v: View) {
        Analytics.track(
            CalculatorStartEvent(
                instrumentName,
                "terminal"
            )
        )
        navigator.toTerminalCalculator(this, instrumentName)
    }

    /**
     * Only the calculator item is handled here; any other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.miralio.android.pa.R.id.action_calculator) {
            navigator.toTerminalCalculator(this, instrumentName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
