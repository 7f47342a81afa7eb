/*
 * Lets the user create a price alert for one instrument by binding this screen to
 * NewPriceAlertViewModel. Its LiveData (target price, bid/ask type, current price, points
 * difference and save progress) is shown in the views, and user edits go back as writes to the
 * view model. The price, type and current-price observers are chained through switchMap on the
 * instrument, so none of them fires before the instrument LiveData has emitted. Saving calls
 * viewModel.save(), and the progress stream then drives the save button's loader and, on Idle,
 * leaves for the alerts list.
 */
package com.miralio.features.pricealert.impl.alert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.switchMap
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.highlight
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.showPicker
import com.miralio.core.utils.toPointFormat
import com.miralio.features.pricealert.api.PriceAlertNavigator
import com.miralio.features.pricealert.impl.R
import com.miralio.features.pricealert.impl.databinding.ActivityNewAlertBinding
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.utils.getConvenientStep
import javax.inject.Inject
import kotlin.math.abs

class NewPriceAlertActivity : DaggerProfileActivity() {

    companion object {

        const val EXTRA_SYMBOL = "symbol"
        const val EXTRA_ORIGIN = "origin"

        /**
         * Origin is passed as an intent extra, so it must be a type putExtra accepts, such as
         * Serializable or Parcelable.
         */
        fun start(activity: Activity, symbol: String, origin: Origin) {
            val intent = Intent(activity, NewPriceAlertActivity::class.java)
            intent.putExtra(EXTRA_SYMBOL, symbol)
            intent.putExtra(EXTRA_ORIGIN, origin)
            activity.startActivity(intent)
        }
    }

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var instrumentFormatter: InstrumentFormatter
    @Inject lateinit var navigator: PriceAlertNavigator
    @Inject lateinit var origin: Origin

    /**
     * The factory is injected lateinit, so this delegate must not be read before injection; that
     * is why all wiring lives in onInjected.
     */
    private val viewModel: NewPriceAlertViewModel by viewModels { factory }
    private val binding: ActivityNewAlertBinding by lazy {
        ActivityNewAlertBinding.inflate(layoutInflater)
    }

    /**
     * Resolved lazily because resolving a theme attribute needs the activity's theme, which exists
     * only once the activity is running.
     */
    private val buyColor: Int by lazy {
        com.miralio.commons.core.R.attr.buyColor.resolveColorAttribute(this)
    }
    private val sellColor: Int by lazy {
        com.miralio.commons.core.R.attr.sellColor.resolveColorAttribute(this)
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)

        setContentView(binding.root)

        setupInsets()

        // Temporary floor; initPriceInput replaces it with the instrument's step once an
        // instrument is known.
        binding.priceView.setMinimumValue(0.0)

        // The instrument value is ignored; switchMap only delays subscribing to price until an
        // instrument exists, because initPriceInput reads instrument settings.
        viewModel.instrument
            .switchMap { viewModel.price }
            .observe(this) { price -> initPriceInput(price) }
        viewModel.instrument
            .switchMap { viewModel.type }
            .observe(this) { type -> updateTypeSelection(type!!) }
        // The handler dereferences both the price and the current instrument with !!, so both are
        // expected to be set by the time this emits.
        viewModel.instrument
            .switchMap { viewModel.currentPrice }
            .observe(this) { price ->
                showCurrentPrice(price!!, viewModel.instrument.value!!)
            }
        // Unlike the observers above, this one is not gated on the instrument.
        viewModel.points.observe(this) { points -> showPointsDifference(points!!) }
        viewModel.progress.observe(this) { status -> handleStatus(status) }

        binding.saveButton.setOnClickListener(::onSaveClicked)
        binding.sellPriceView.setOnClickListener(::onSellPriceClicked)
        binding.buyPriceView.setOnClickListener(::onBuyPriceClicked)
        // Restored before the listener is attached, so setting it does not echo back into the view
        // model.
        binding.repeatView.isChecked = viewModel.repeat
        binding.repeatView.setOnCheckedChangeListener(::onRepeatChanged)
        // A null value, such as from a cleared field, is skipped, so the view model keeps the last
        // valid price; postValue delivers it later on the main thread.
        binding.priceView.setOnValueChangeListener { value ->
            if (value != null) {
                viewModel.price.postValue(value)
            }
        }
        initToolbar()

        binding.validPeriodValueView.text = viewModel.validPeriod.toString()
        binding.validPeriodView.setOnClickListener(::onValidPeriodClicked)
    }

    fun initToolbar() {
        binding.toolbarView.apply {
            setNavigationIconClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    // Fills the price input only while it is still empty
    private fun initPriceInput(price: Double?) {
        binding.priceView.apply {
            // A zero value counts as empty, so a later price emission still fills the field.
            if (value == null || value == 0.0) {
                viewModel.instrument.value?.apply {
                    setDecimalSize(digits)
                    // The step and the floor are the same, so the smallest price the field accepts
                    // is one step.
                    setStepValue(getConvenientStep())
                    setMinimumValue(getConvenientStep())
                    setValue(price)
                }
            }
        }
    }

    private fun onSaveClicked(view: View) {
        viewModel.save()
    }

    private fun onSellPriceClicked(view: View) {
        // The type is switched even when no quote is known yet; the bid only prefills an empty or
        // zero price, so a price the user typed is kept.
        viewModel.type.postValue(PriceAlert.Type.Bid)
        viewModel.quote.value?.apply {
            if (binding.priceView.value == 0.0 || binding.priceView.value == null) {
                binding.priceView.setValue(bid)
            }
        }
    }

    private fun onBuyPriceClicked(view: View) {
        // Mirror of the sell case, prefilling from the ask side of the quote.
        viewModel.type.postValue(PriceAlert.Type.Ask)
        viewModel.quote.value?.apply {
            if (binding.priceView.value == 0.0 || binding.priceView.value == null) {
                binding.priceView.setValue(ask)
            }
        }
    }

    private fun onRepeatChanged(button: CompoundButton, isChecked: Boolean) {
        viewModel.repeat = isChecked
    }

    private fun onValidPeriodClicked(view: View) {
        showValidPeriodPicker()
    }

    private fun showValidPeriodPicker() {
        // The picker is bounded to 1..30 and starts at the current period; the chosen value
        // updates both the view model and the label.
        showPicker(this, null, 1, 30, viewModel.validPeriod) { value ->
            viewModel.validPeriod = value
            binding.validPeriodValueView.text = value.toString()
        }
    }

    private fun showCurrentPrice(price: Double, instrument: Instrument) {
        binding.currentPriceView.text = price.toPriceFormat(instrument)
    }

    private fun updateCurrentPriceLabel(instrument: Instrument, type: PriceAlert.Type) {
        // Any type other than Ask is treated as sell, for the wording here and for the colour
        // below.
        val typeText = getString(when(type) {
            PriceAlert.Type.Ask -> R.string.new_alert_view_label_buy
            else -> R.string.new_alert_view_label_sell
        })
        val currentPriceColor = when(type) {
            PriceAlert.Type.Ask -> buyColor
            else -> sellColor
        }
        // The type word is coloured inside the formatted sentence, so it must appear verbatim in
        // that string for highlight to mark it.
        binding.currentPriceLabelView.text = getString(
            R.string.new_alert_view_label_current_price,
            instrumentFormatter.getName(instrument),
            typeText
        ).highlight(typeText, currentPriceColor)
    }

    private fun showPointsDifference(points: Double) {
        val pointsAbs = abs(points)
        // Zero falls into the "below" branch. For example, points = -12.5 gives pointsAbs = 12.5
        // with the below label.
        if (points > 0) {
            binding.pointsView.text = getString(R.string.new_alert_view_label_points_above, pointsAbs.toPointFormat())
        } else {
            binding.pointsView.text = getString(R.string.new_alert_view_label_points_below, pointsAbs.toPointFormat())
        }
    }

    private fun handleStatus(status: ViewStatus) {
        when (status) {
            is ViewStatus.Idle -> {
                // Idle is treated as a finished save: the loader is hidden, this screen closes and
                // the alerts list opens for the same symbol and injected origin.
                binding.saveButton.setLoaderVisible(false)
                finish()
                navigator.toPriceAlerts(this, viewModel.symbol, origin)
            }
            is ViewStatus.Loading -> {
                binding.saveButton.setLoaderVisible(true)
            }
            is ViewStatus.Error -> {
                binding.saveButton.setLoaderVisible(false)
                // On error the screen stays open with the button usable again, so the user can
                // retry.
                showError(status.e, ErrorShowType.BOTTOM, null)
            }
        }
    }

    private fun updateTypeSelection(type: PriceAlert.Type) {
        // Each button gets its selected background only when it matches the type, with white text
        // when selected and primary text otherwise.
        binding.sellPriceView.setBackgroundResource(if (type == PriceAlert.Type.Bid) R.drawable.button_alert_type_sell_selected else R.drawable.button_alert_type_sell)
        binding.sellPriceView.setTextColor(
            when(type) {
                PriceAlert.Type.Bid -> com.miralio.android.uikit.R.attr.color_white
                PriceAlert.Type.Ask -> com.miralio.android.uikit.R.attr.color_text_primary
            }.resolveColorAttribute(this)
        )
        binding.buyPriceView.setBackgroundResource(if (type == PriceAlert.Type.Ask) R.drawable.button_alert_type_buy_selected else R.drawable.button_alert_type_buy)
        binding.buyPriceView.setTextColor(
            when(type) {
                PriceAlert.Type.Bid -> com.miralio.android.uikit.R.attr.color_text_primary
                PriceAlert.Type.Ask -> com.miralio.android.uikit.R.attr.color_white
            }.resolveColorAttribute(this)
        )
        binding.currentPriceView.setTextColor(when (type) {
            PriceAlert.Type.Ask -> buyColor
            else -> sellColor
        })
        // The label is refreshed only when an instrument is already present.
        viewModel.instrument.value?.let { instrument ->
            updateCurrentPriceLabel(instrument, type)
        }
    }

    private fun setupInsets() {
        // The root view defers insets, and the save button follows the keyboard as it opens.
        binding.root.setRootViewDeferringInsetsCallback()
        binding.saveButton.moveSmoothlyDuringOpeningKeyboard()
    }
}
