/*
 * Runs the screen for creating a price alert on one instrument. It shows the market price, a sell
 * or buy choice, a price field, a points distance, an alert switch and a count, and it submits
 * through PriceAlertViewModel. setupContent wires everything once: observers push view model data
 * into the views, and listeners push user input back into the view model. The price field is
 * filled in automatically only while it is empty or zero. The submit state then drives the button,
 * an error snackbar, or closing the screen and opening the created alert.
 */
package com.miralio.android.pa.presentation.alerts.alert

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.widget.ProgressButton
import javax.inject.Inject
import kotlin.math.abs
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.utils.toPointFormat
import unnamed.CalendarState
import unnamed.ContextColorUtils
import com.miralio.android.pa.terminal.data.instrument.Instrument
import com.miralio.android.pa.navigation.Navigator
import unnamed.NewPriceAlertBinding
import unnamed.NumberPickerDialog
import unnamed.PriceAlertViewModel
import unnamed.SnackbarPosition
import unnamed.StepValueCalculator
import unnamed.SymbolFormatter
import unnamed.SymbolNormalizer
import unnamed.TextHighlighter
import com.miralio.core.presentation.mvvm.ViewModelFactory
import androidx.core.content.ContextCompat
import unnamed.sl
import unnamed.vl

class NewPriceAlertActivity : DaggerProfileActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Passed on to the navigator when a submitted alert succeeds.
     */
    @Inject
    lateinit var origin: Origin

    /**
     * Inflated on first access, which is the setContentView call in setupContent, so
     * layoutInflater is not touched while the activity is being constructed.
     */
    private val binding by lazy { NewPriceAlertBinding.inflate(layoutInflater) }

    /**
     * The colour is resolved from the theme attribute on first use and then reused. It tints the
     * market price and the highlighted side word when Ask is selected.
     */
    private val buyColor by lazy { ContextColorUtils.resolveColor(R.attr.buyColor, this) }

    private val sellColor by lazy { ContextColorUtils.resolveColor(R.attr.sellColor, this) }

    /**
     * The factory is handed over as a lambda, so the lateinit field is read only when that lambda
     * runs and not when this property is declared. The store comes from ViewModelStoreProvider,
     * which returns this activity's own viewModelStore.
     */
    private val viewModel: PriceAlertViewModel by vl(
        PriceAlertViewModel::class,
        ViewModelStoreProvider(this),
        { factory }
    )

    companion object {

        // Puts the symbol and origin under the keys "symbol" and "origin", then starts the screen
        // from the given activity.
        fun start(activity: Activity, symbol: String, origin: Origin) {
            Intent(activity, NewPriceAlertActivity::class.java).apply {
                putExtra("symbol", symbol)
                putExtra("origin", origin)

                activity.startActivity(this)
            }
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        super.setupContent(savedInstanceState)
        setContentView(binding.root)

        // Zero is only the starting floor. Once an instrument is known, prefillPrice raises the
        // minimum to the instrument's step value.
        binding.priceView.setMinimumValue(0.0)

        // Each emitted value goes to prefillPrice, which ignores it once the user has a non-zero
        // price in the field.
        sl.b(viewModel.instrument()) { viewModel.alertPrice() }.observe(this) {
            prefillPrice(it)
        }

        sl.b(viewModel.instrument()) { viewModel.alertType() }.observe(this) {
            updateTypeButtons(it)
        }

        sl.b(viewModel.instrument()) { viewModel.currentPrice() }.observe(this) {
            updatePrice(it, viewModel.instrument().value!!)
        }

        viewModel.points().observe(this) {
            updatePointsLabel(it)
        }

        viewModel.submitState().observe(this) {
            handleSubmitState(it)
        }

        // The outcome of submit is not handled here. It arrives later through the submitState
        // observer above.
        binding.submitButton.setOnClickListener { viewModel.submit() }
        // Tapping sell selects Bid. If a quote is loaded and the field is empty or zero, the field
        // is filled with the bid; a price already entered is kept.
        binding.sellButton.setOnClickListener {
            viewModel.alertType().m(PriceAlert.Type.Bid)
            val quote = viewModel.quote().value
            val isValueNaN = binding.priceView.getValue() == 0.0 ||
                binding.priceView.getValue() == null

            if (quote != null && isValueNaN) {
                binding.priceView.setValue(quote.bid())
            }
        }
        // This mirrors the sell button: it selects Ask and fills an empty or zero field with the
        // ask.
        binding.buyButton.setOnClickListener {
            viewModel.alertType().m(PriceAlert.Type.Ask)
            val quote = viewModel.quote().value
            val isValueNaN = binding.priceView.getValue() == 0.0 ||
                binding.priceView.getValue() == null

            if (quote != null && isValueNaN) {
                binding.priceView.setValue(quote.ask())
            }
        }

        // The stored state is applied before the listener is attached, so setting the initial
        // value does not write back into the view model.
        binding.alertSwitch.setChecked(viewModel.isAlertSwitchChecked())
        binding.alertSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.setAlertSwitchChecked(checked)
        }

        binding.priceView.setOnValueChangeListener {
            // Null values are dropped, so clearing the field leaves the last alert price in the
            // view model unchanged.
            if (it != null) viewModel.alertPrice().m(it)
        }

        setupToolbar()

        binding.countView.setText(viewModel.selectedCount().toString())
        binding.countButton.setOnClickListener { showValuePicker() }
    }

    /**
     * The field is configured only when it is empty or zero and an instrument is loaded; otherwise
     * nothing changes. The decimal places come from the instrument's digits. The step and the
     * minimum both use the same StepValueCalculator result, so the lowest price that can be
     * entered is one step.
     */
    private fun prefillPrice(price: Double?) {
        if (binding.priceView.getValue() == null || binding.priceView.getValue() == 0.0) {
            val instrument = viewModel.instrument().value
            if (instrument != null) {
                binding.priceView.setDecimalSize(instrument.digits())
                binding.priceView.setStepValue(StepValueCalculator.calculate(instrument))
                binding.priceView.setMinimumValue(StepValueCalculator.calculate(instrument))
                binding.priceView.setValue(price)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun updatePrice(price: Double, instrument: Instrument) {
        binding.marketPriceView.text = SymbolNormalizer.formatPrice(price, instrument)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTypeButtons(type: PriceAlert.Type) {
        // Bid highlights the sell button and Ask highlights the buy button. Each button gets the
        // selected drawable with white text or the plain drawable with neutral text.
        binding.sellButton.setBackgroundResource(
            if (type == PriceAlert.Type.Bid) R.drawable.button_alert_type_sell_selected
            else R.drawable.button_alert_type_sell
        )
        binding.sellButton.setTextColor(
            ContextCompat.getColor(
                this,
                if (type == PriceAlert.Type.Bid) R.color.white
                else R.color.neutral_900
            )
        )
        binding.buyButton.setBackgroundResource(
            if (type == PriceAlert.Type.Ask) R.drawable.button_alert_type_buy_selected
            else R.drawable.button_alert_type_buy
        )
        binding.buyButton.setTextColor(
            ContextCompat.getColor(
                this,
                if (type == PriceAlert.Type.Ask) R.color.white
                else R.color.neutral_900
            )
        )
        // Ask colours the market price with the buy colour, and any other type uses the sell
        // colour.
        binding.marketPriceView.setTextColor(if (type == PriceAlert.Type.Ask) buyColor else sellColor)
        // Without a loaded instrument, the current price label is left as it is.
        val instrument = viewModel.instrument().value ?: return
        updateCurrentPriceLabel(instrument, type)
    }

    private fun updateCurrentPriceLabel(instrument: Instrument, type: PriceAlert.Type) {
        val typeString =
            getString(if (type == PriceAlert.Type.Ask) R.string.new_alert_view_label_buy else R.string.new_alert_view_label_sell)
        val color = if (type == PriceAlert.Type.Ask) buyColor else sellColor
        // The full sentence contains the instrument name and the side word. That same side word
        // and its colour are passed to TextHighlighter together with the sentence.
        binding.currentPriceLabel.text = TextHighlighter.highlight(
            getString(
                R.string.new_alert_view_label_current_price,
                SymbolFormatter.getName(instrument), typeString
            ),
            typeString,
            color
        )
    }

    /**
     * A positive value selects the "above" text and anything else, zero included, selects "below".
     * The number is always shown without its sign: for example, -12.5 shows 12.5 with the "below"
     * text.
     */
    private fun updatePointsLabel(points: Double) {
        val absPoints = abs(points)
        if (points > 0) {
            binding.pointsView.text = getString(
                R.string.new_alert_view_label_points_above, absPoints.toPointFormat()
            )
        } else {
            binding.pointsView.text = getString(
                R.string.new_alert_view_label_points_below, absPoints.toPointFormat()
            )
        }
    }

    /**
     * Success resets the button, closes this screen and opens the created alert, which is read
     * from the view model. Progress shows the button's spinner. LoadingState resets the button and
     * shows its error in a bottom snackbar.
     */
    private fun handleSubmitState(state: CalendarState) {
        if (state is CalendarState.Success) {
            binding.submitButton.setState(ProgressButton.State.NORMAL)
            finish()
            navigator.openCreatedAlert(this, viewModel.createdAlert(), origin)
        } else if (state is CalendarState.Progress) {
            binding.submitButton.setState(ProgressButton.State.PROGRESS)
        } else if (state is CalendarState.LoadingState) {
            binding.submitButton.setState(ProgressButton.State.NORMAL)
            showSnackbar(state.error(), SnackbarPosition.BOTTOM, null)
        }
    }

    private fun showValuePicker() {
        // The picker is limited to values from 1 to 30 and starts at the current count. A chosen
        // value is stored in the view model and shown in the count view.
        NumberPickerDialog.show(
            this,
            null, 1, 30, viewModel.selectedCount()
        ) {
            viewModel.setSelectedCount(it)
            binding.countView.setText(it.toString())
        }
    }
}
