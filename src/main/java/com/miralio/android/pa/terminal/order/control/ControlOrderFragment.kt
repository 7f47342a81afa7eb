/*
 * Drives the order-entry screen for one instrument, acting as the ControlOrderView that
 * ControlOrderPresenter is attached to in onViewCreated and detached from in onDestroyView.
 * bind(instrument) sets up the volume, pending price, take-profit and stop-loss inputs, restores
 * the saved volume and deviation, and wires every listener so that edits flow to the presenter.
 * Buy and Sell clicks call presenter.placeOrder. showConfirmation flips the root ViewSwitcher to
 * its second child and wires Confirm to presenter.buy or presenter.sell. setBounds and showBounds
 * colour the limit labels against price bounds, and setBounds also enables or disables Confirm.
 * The deviation value lives in the deviation view's tag and is saved per symbol when its keyboard
 * is dismissed.
 */
package com.miralio.android.pa.terminal.order.control

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import android.widget.ViewSwitcher
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.Sentiment
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.google.android.material.color.MaterialColors
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_control_order.*
import unnamed.AlertDialogs
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toMoneyFormat
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.ContextColorUtils
import unnamed.ControlOrderPresenter
import unnamed.ControlOrderView
import unnamed.DepositSource
import unnamed.DeviationKeyboard
import unnamed.ErrorMessageMapper
import com.miralio.android.pa.terminal.data.instrument.Instrument
import unnamed.MarginModel
import com.miralio.android.pa.navigation.Navigator
import unnamed.OpenPriceKeyboard
import unnamed.Order.OrderType
import unnamed.PriceBounds
import unnamed.ProtectionKeyboard
import unnamed.QuoteSource
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.VolumeKeyboard
import unnamed.defaultStopLoss
import unnamed.defaultTakeProfit
import unnamed.format
import unnamed.hide
import unnamed.hideIcon
import unnamed.k76
import com.miralio.android.uikit.utils.setVisible
import unnamed.show
import unnamed.showWithIcon
import unnamed.stepFor
import unnamed.symbolKey
import unnamed.toSymbolKey

/**
 * The root view must be a ViewSwitcher, because showConfirmForm and showOrderForm cast view to it:
 * child 0 is the order form and child 1 is the confirmation form.
 */
class ControlOrderFragment :
    DaggerBaseFragment(R.layout.fragment_control_order),
    ControlOrderView {

    @Inject
    lateinit var presenter: ControlOrderPresenter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var stateMachine: AppSettings

    @Inject
    lateinit var account: AccountModel

    @Inject
    lateinit var userConfig: AnalyticsTracker

    @Inject
    lateinit var openPriceKeyboardProvider: Provider<OpenPriceKeyboard>

    @Inject
    lateinit var volumeKeyboardProvider: Provider<VolumeKeyboard>

    @Inject
    lateinit var plKeyboardProvider: Provider<ProtectionKeyboard>

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var quoteSource: QuoteSource

    /**
     * These constants define the deviation keyboard's range (0 to 1000) and step (10); only
     * onDeviationClick uses them.
     */
    companion object {
        private const val DEFAULT_MAX_DEVIATION = 1000.0
        private const val DEFAULT_MIN_DEVIATION = 0.0
        private const val DEFAULT_STEP_DEVIATION = 10.0
    }

    /**
     * Set by bind. While it is null, closing the deviation keyboard saves nothing.
     */
    private var instrumentSymbol: String? = null
    /**
     * Holds false at start; openVolumeKeyboard passes true after showing the keyboard and false
     * from its dismiss callback.
     */
    private val keyboardsReady: k76<Boolean> = k76.v1(false)

    /**
     * These are lazy because requireContext only works once the fragment is attached, so the
     * colours are resolved on first use inside view callbacks; if the theme attribute is missing,
     * the accent falls back to black.
     */
    private val accentColor by lazy { MaterialColors.getColor(requireContext(), R.attr.terminal_accent_color, Color.BLACK) }
    private val secondaryColor by lazy { ContextColorUtils.resolveColor(android.R.attr.textColorSecondary, requireContext()) }
    private val dangerColor by lazy { ContextColorUtils.resolveColor(R.attr.dangerColor, requireContext()) }

    /**
     * setDeviation stores the deviation as an Int tag. This is null before any deviation is set or
     * if the tag holds another type, and the null is then passed on to presenter.buy/sell.
     */
    private val deviationTag: Int?
        get() = deviationView.tag as? Int

    /**
     * Until bind replaces them with instrument.format, prices use the generic price format, so
     * setPrices calls made before bind show unscaled decimals.
     */
    private var priceFormatter: (Double) -> CharSequence = { it.toPriceFormat() }
    private var boundsFormatter: (Double) -> String = { it.toPriceFormat() }

    /**
     * Listeners are wired before presenter.attach. detach runs before super.onDestroyView, while
     * the synthetic view references still resolve.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviationView.setOnClickListener { onDeviationClick(it) }
        cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        presenter.attach(this)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun bind(instrument: Instrument) {
        instrumentSymbol = instrument.symbol()
        enableInputs()
        // The old listener is removed before the limits and step change, so any value change
        // caused by the new bounds is neither saved nor reported for the wrong instrument.
        volumeView.setOnValueChangeListener(null)
        volumeView.minimumValue = instrument.minVolume()
        volumeView.maximumValue = instrument.maxVolume()
        volumeView.setStepValue(instrument.volumeStep(), true)
        // Non-null volumes are stored under the instrument's symbol key so they survive rebinds.
        // Every change, null included, goes to the presenter.
        volumeView.setOnValueChangeListener {
            it?.let { volume ->
                userConfig.saveVolume(instrument.symbolKey(), volume)
            }
            presenter.onVolumeChanged(it)
        }
        // Restores the last saved volume for this symbol, or the instrument minimum if nothing was
        // saved.
        volumeView.value = userConfig.loadVolume(instrument.symbolKey()) ?: instrument.minVolume()
        volumeView.min()
        volumeView.setOnClickListener {
            onVolumeViewClick(instrument)
        }
        // Reports the starting volume to the presenter directly, so the presenter holds a volume
        // even if no change event fired.
        presenter.onVolumeChanged(volumeView.value)

        tpView.decimalSize = instrument.decimals()
        tpView.setStepValue(instrument.stepFor())
        // The checkbox follows whether a value exists. Setting it here fires onTpCheckedChanged,
        // which does nothing when the value is non-null and only clears an already-null value, so
        // the two listeners do not ping-pong.
        tpView.setOnValueChangeListener {
            tpCheckBox.isChecked = (it != null)
            presenter.onTakeProfitChanged(it)
        }

        slView.decimalSize = instrument.decimals()
        slView.setStepValue(instrument.stepFor())
        slView.setOnValueChangeListener {
            slCheckBox.isChecked = (it != null)
            presenter.onStopLossChanged(it)
        }

        // Checking the box with an empty field fills tpView.defaultValue, the bound last passed to
        // setBounds. Unchecking it clears the value.
        tpCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onTpCheckedChanged(buttonView, isChecked)
        }

        // Click listeners run after CompoundButton has toggled, so only a click that checks the
        // box opens the keyboard. tpView only gets a click listener in showConfirmation.
        tpCheckBox.setOnClickListener { onTpCheckClick(it) }

        slCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onSlCheckChanged(buttonView, isChecked)
        }

        slCheckBox.setOnClickListener { onSlCheckClick(it) }

        pendingView.decimalSize = instrument.decimals()
        pendingView.setStepValue(instrument.stepFor())
        // Pending-price edits go straight to the presenter and are not persisted per symbol,
        // unlike volume.
        pendingView.setOnValueChangeListener {
            presenter.onPendingChanged(it)
        }
        pendingView.min()
        pendingView.setOnClickListener {
            onPendingClick(instrument)
        }
        // Clearing the value fires the pending listener with null, which is how the presenter
        // learns the order is back to a market order.
        clearPendingView.setOnClickListener {
            onClearPendingClick(it)
        }

        buyView.setOnClickListener {
            onBuyClick(it)
        }

        sellView.setOnClickListener {
            onSellClick(it)
        }

        // Restores the deviation saved for this symbol into the view text and its tag.
        setDeviation(userConfig.loadDeviation(instrument.symbolKey()))

        // Formatters are swapped last, so labels rendered later use the instrument's own
        // precision.
        priceFormatter = { price -> price.format(instrument) }
        boundsFormatter = { value -> value.format(instrument) }
    }

    /**
     * For BUY, take-profit must be at or above its bound and stop-loss at or below its bound; for
     * SELL these are mirrored. Empty fields count as valid. Any other order type marks both
     * invalid and disables Confirm. Example: BUY with a take-profit bound of 1.1050 and a
     * take-profit of 1.1040 turns the label red and disables Confirm.
     */
    override fun setBounds(
        bounds: PriceBounds,
        orderType: OrderType
    ) {
        val stopLossBounds = bounds.defaultStopLoss(orderType)
        val takeProfitBounds = bounds.defaultTakeProfit(orderType)

        // Stored defaults are what the checkboxes and protection keyboards fall back to. Checked
        // but empty fields are filled here, so a bound that arrives late still populates them.
        slView.defaultValue = stopLossBounds
        tpView.defaultValue = takeProfitBounds
        if (slCheckBox.isChecked && stopLossValue() == null) {
            setStopLoss(stopLossBounds)
        }
        if (tpCheckBox.isChecked && takeProfitValue() == null) {
            setTakeProfit(takeProfitBounds)
        }

        val takeProfitValid: Boolean
        val stopLossValid: Boolean

        when (orderType) {
            OrderType.BUY -> {
                tpBoundsView.text =
                    getString(
                        R.string.order_view_label_close_order_bounds_min,
                        boundsFormatter(takeProfitBounds)
                    )
                slBoundsView.text =
                    getString(
                        R.string.order_view_label_close_order_bounds_max,
                        boundsFormatter(stopLossBounds)
                    )
                takeProfitValid = takeProfitValue()?.let { it >= takeProfitBounds } ?: true
                stopLossValid = stopLossValue()?.let { it <= stopLossBounds } ?: true
            }
            OrderType.SELL -> {
                tpBoundsView.text =
                    getString(
                        R.string.order_view_label_close_order_bounds_max,
                        boundsFormatter(takeProfitBounds)
                    )
                slBoundsView.text =
                    getString(
                        R.string.order_view_label_close_order_bounds_min,
                        boundsFormatter(stopLossBounds)
                    )
                takeProfitValid = takeProfitValue()?.let { it <= takeProfitBounds } ?: true
                stopLossValid = stopLossValue()?.let { it >= stopLossBounds } ?: true
            }
            else -> {
                takeProfitValid = false
                stopLossValid = false
            }
        }

        tpBoundsView.setTextColor(if (takeProfitValid) secondaryColor else dangerColor)
        slBoundsView.setTextColor(if (stopLossValid) secondaryColor else dangerColor)

        val positionsValid = takeProfitValid && stopLossValid

        confirmButton.isEnabled = positionsValid
        confirmPriceView.setTextColor(if (positionsValid) accentColor else secondaryColor)
    }

    /**
     * A pending price is accepted only outside the open band between min and max. Example: buyMin
     * 1.0990, buyMax 1.1010 and price 1.1000 is inside the band, so the buy label turns red. This
     * method only colours labels; it does not disable Buy or Sell.
     */
    override fun showBounds(
        price: Double,
        bounds: PriceBounds
    ) {
        buyBoundsView.show()
        sellBoundsView.show()
        buyBoundsView.text =
            getString(
                R.string.order_view_label_pending_order_bounds,
                boundsFormatter(bounds.buyMin),
                boundsFormatter(bounds.buyMax)
            )
        sellBoundsView.text =
            getString(
                R.string.order_view_label_pending_order_bounds,
                boundsFormatter(bounds.sellMin),
                boundsFormatter(bounds.sellMax)
            )

        val isBuyPendingValid = price >= bounds.buyMax || price <= bounds.buyMin
        val isSellPendingValid = price >= bounds.sellMax || price <= bounds.sellMin

        buyBoundsView.setTextColor(if (isBuyPendingValid) secondaryColor else dangerColor)
        sellBoundsView.setTextColor(if (isSellPendingValid) secondaryColor else dangerColor)
    }

    private fun enableInputs() {
        volumeView.isEnabled = true
        pendingView.isEnabled = true
    }

    /**
     * Advances only from child 0, so repeated calls never move past the confirmation form.
     */
    private fun showConfirmForm() {
        if ((view as ViewSwitcher).displayedChild == 0) {
            (view as ViewSwitcher).showNext()
        }
    }

    override fun showOrderForm() {
        if ((view as ViewSwitcher).displayedChild > 0) {
            (view as ViewSwitcher).showPrevious()
        }
    }

    /**
     * The label reads type, volume, lot unit and an optional at-price part; the type name is
     * lowercased then capitalized, so BUY shows as "Buy". A null price means a market order and
     * drops the at-price part.
     */
    override fun showConfirmation(
        instrument: Instrument,
        type: OrderType,
        volume: Double,
        price: Double?
    ) {
        showConfirmForm()

        val typeLabel = type.name.lowercase().capitalize()
        val volumeLabel = volume.toMoneyFormat()
        val priceLabel = if (price != null) {
            " ${getString(R.string.order_view_label_at_price, boundsFormatter(price))}"
        } else {
            ""
        }

        confirmPriceView.text =
            "$typeLabel $volumeLabel ${getString(R.string.order_view_label_lot)}$priceLabel"

        // type and volume are captured at this moment. The pending price, stop-loss, take-profit
        // and deviation are read only when Confirm is pressed.
        confirmButton.setOnClickListener {
            onConfirmClick(type, volume)
        }

        // The take-profit and stop-loss keyboards get the confirmed price, so resolveOrderType can
        // choose stop versus limit for a pending order.
        tpView.setOnClickListener {
            onTpViewClick(instrument, price, volume, type)
        }

        slView.setOnClickListener {
            onSlViewClick(instrument, price, volume, type)
        }
    }

    override fun showSpread(spread: String) {
        spreadView.setVisible(true)
        spreadView.text = spread
    }

    override fun hideSpread() {
        spreadView.setVisible(false)
    }

    override fun setPrices(buyPrice: Double, sellPrice: Double) {
        buyPriceView.text = priceFormatter(buyPrice)
        sellPriceView.text = priceFormatter(sellPrice)
        // The sell price becomes the pending field's fallback, used as the price keyboard's start
        // value when no pending price is entered.
        pendingView.defaultValue = sellPrice
    }

    /**
     * Inputs stay disabled until the next bind, because only enableInputs turns them back on.
     */
    override fun showPricesUnavailable() {
        buyPriceView.text = "-"
        sellPriceView.text = "-"
        volumeView.isEnabled = false
        pendingView.isEnabled = false
    }

    override fun showError(throwable: Throwable) {
        Toast.makeText(requireContext(), ErrorMessageMapper.map(throwable, requireContext()), Toast.LENGTH_SHORT).show()
    }

    override fun showDeviation() {
        deviationView.show()
    }

    override fun hideDeviation() {
        deviationView.hide()
    }

    override fun showMargin(marginModel: MarginModel) {
        marginView.text =
            getString(
                R.string.order_view_label_margin,
                marginModel.amount.toMoneyFormatWithCurrency(marginModel.currency)
            )

        if (marginModel.isHighVolatility) {
            marginView.showWithIcon(R.drawable.ic_high_volatility)
        } else {
            marginView.hideIcon()
        }
    }

    override fun showMarginInfo() {
        stateMachine.showInfo(requireActivity(), AppSettings.Info.Margin)
    }

    /**
     * Values are cleared before the boxes are unchecked, so the checked-change handlers only
     * re-clear and never refill defaults.
     */
    override fun resetFields() {
        setTakeProfit(null)
        setStopLoss(null)
        slCheckBox.isChecked = false
        tpCheckBox.isChecked = false
    }

    /**
     * Both price labels show the pending price while a pending order is set.
     */
    override fun showPending(price: Double) {
        setPrices(price, price)
        pendingSellIconView.show()
        pendingBuyIconView.show()
        clearPendingView.show()
        pendingView.value = price
    }

    override fun clearPending() {
        pendingSellIconView.hide()
        pendingBuyIconView.hide()
        clearPendingView.hide()
        pendingView.value = null
        // Bound labels are blanked as well as hidden, so stale ranges never flash when showBounds
        // shows them again.
        buyBoundsView.text = null
        sellBoundsView.text = null
        buyBoundsView.hide()
        sellBoundsView.hide()
    }

    override fun showMaxVolumeError(maxVolume: Int) {
        Toast.makeText(
            requireContext(),
            getString(
                R.string.terminal_error_max_volume,
                maxVolume
            ),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The deposit button opens the deposit flow for the injected account, tagged with the
     * CONTROL_ORDER source.
     */
    override fun showNoMoneyDialog(requiredAmount: Double) {
        AlertDialogs.Builder(requireContext())
            .setTitle(R.string.confirmation_no_money_title)
            .setMessage(
                getString(
                    R.string.confirmation_no_money_text,
                    requiredAmount.toMoneyFormat()
                )
            )
            .setPositiveButton(R.string.confirmation_no_money_button_deposit) { _, _ ->
                navigator.openDeposit(requireActivity(), account, DepositSource.CONTROL_ORDER)
            }
            .create()
            .show()
    }

    @SuppressLint("SetTextI18n")
    override fun showSentiment(sentiment: Sentiment) {
        // A missing side is made INVISIBLE rather than GONE, so the layout keeps its space.
        sellSentimentView.visibility =
            if (sentiment.sell != null) View.VISIBLE else View.INVISIBLE
        buySentimentView.visibility =
            if (sentiment.buy != null) View.VISIBLE else View.INVISIBLE

        sellSentimentView.value = sentiment.sell
        buySentimentView.value = sentiment.buy
    }

    override fun setBuySellEnabled(buyEnabled: Boolean, sellEnabled: Boolean) {
        buyView.isEnabled = buyEnabled
        sellView.isEnabled = sellEnabled
    }

    /**
     * The tag written here is the single source for deviationTag, which confirm and the deviation
     * keyboard read.
     */
    fun setDeviation(deviation: Int) {
        deviationView.text =
            getString(
                R.string.control_order_view_label_deviation,
                deviation.toString()
            )
        deviationView.tag = deviation
    }

    override fun setStopLoss(value: Double?) {
        slView.value = value
    }

    override fun setTakeProfit(value: Double?) {
        tpView.value = value
    }

    /**
     * Each call gets a fresh keyboard from the provider. It starts at the current volume, or the
     * instrument minimum if the field is empty.
     */
    private fun openVolumeKeyboard(instrument: Instrument) {
        volumeKeyboardProvider.get()
            .apply {
                setOnValue {
                    volumeView.value = it
                }
                setOnDismiss { keyboardsReady.e(false) }
            }.showFor(
                VolumeKeyboard.VolumeRequest(
                    instrument = instrument,
                    value = volumeView.value ?: instrument.minVolume()
                ),
                volumeLabelView
            )

        keyboardsReady.e(true)
    }

    /**
     * The start value falls back from the entered price, to the last sell price set by setPrices,
     * to 0.0.
     */
    private fun openPriceKeyboard(instrument: Instrument) {
        openPriceKeyboardProvider.get()
            .apply {
                setOnValue { pendingView.value = it }
            }.showFor(
                OpenPriceKeyboard.OpenPriceRequest(
                    instrument = instrument,
                    value = pendingView.value ?: pendingView.defaultValue ?: 0.0
                ),
                pendingLabelView
            )
    }

    private fun stopLossValue(): Double? = slView.value

    private fun takeProfitValue(): Double? = tpView.value

    private fun pendingValue(): Double? = pendingView.value

    /**
     * An empty volume field is sent as the view's minimum, so placeOrder never receives null.
     */
    private fun volumeValue(): Double {
        return volumeView.value
            ?: volumeView.minimumValue
    }

    /**
     * Each keyboard value immediately updates the text and tag through setDeviation. Saving
     * happens only on dismiss, and only when the symbol is bound, converts to a key, and the tag
     * holds an Int.
     */
    private fun onDeviationClick(view: View) {
        val keyboard = DeviationKeyboard().apply {
            setOnValue { this@ControlOrderFragment.setDeviation(it.toInt()) }
            setOnDismiss {
                instrumentSymbol?.let { symbol ->
                    symbol.toSymbolKey()?.let { symbolKey ->
                        this@ControlOrderFragment.deviationTag?.let { deviation ->
                            userConfig.saveDeviation(symbolKey, deviation)
                        }
                    }
                }
            }
        }
        keyboard.showFor(
            DeviationKeyboard.DeviationRequest(
                DEFAULT_MIN_DEVIATION,
                DEFAULT_MAX_DEVIATION,
                DEFAULT_STEP_DEVIATION,
                deviationTag?.toDouble() ?: 0.0
            ),
            deviationView
        )
    }

    /**
     * The stop-loss keyboard is anchored to its checkbox. It starts from the entered value, then
     * the bound default, then 0.0, and receives the stop or limit type chosen from the pending
     * price.
     */
    private fun onSlViewClick(
        instrument: Instrument,
        price: Double?,
        volume: Double,
        type: OrderType
    ) {
        plKeyboardProvider.get()
            .apply {
                setOnValue { slView.value = it }
                setOnDismiss { }
            }.showFor(
                ProtectionKeyboard.ProtectionRequest(
                    ProtectionKeyboard.ProtectionType.SL,
                    instrument,
                    type.resolveOrderType(price),
                    price,
                    volume,
                    slView.value ?: slView.defaultValue ?: 0.0
                ),
                slCheckBox
            )
    }

    private fun onTpViewClick(
        instrument: Instrument,
        price: Double?,
        volume: Double,
        type: OrderType
    ) {
        plKeyboardProvider.get()
            .apply {
                setOnValue { tpView.value = it }
                setOnDismiss { }
            }.showFor(
                ProtectionKeyboard.ProtectionRequest(
                    ProtectionKeyboard.ProtectionType.TP,
                    instrument,
                    type.resolveOrderType(price),
                    price,
                    volume,
                    tpView.value ?: tpView.defaultValue ?: 0.0
                ),
                tpCheckBox
            )
    }

    private fun onVolumeViewClick(instrument: Instrument) {
        openVolumeKeyboard(instrument)
    }

    private fun onPendingClick(instrument: Instrument) {
        openPriceKeyboard(instrument)
    }

    private fun onClearPendingClick(view: View) {
        pendingView.value = null
    }

    /**
     * pendingValue is null for a market order. placeOrder receives the volume with its minimum
     * fallback applied.
     */
    private fun onBuyClick(view: View) {
        presenter.placeOrder(OrderType.BUY, volumeValue(), pendingValue())
    }

    private fun onSellClick(view: View) {
        presenter.placeOrder(OrderType.SELL, volumeValue(), pendingValue())
    }

    /**
     * The presenter is told first, then the fields are cleared and the order form is shown again.
     */
    private fun onCancelClick(view: View) {
        presenter.cancelOrder()
        resetFields()
        showOrderForm()
    }

    private fun onTpCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isChecked || tpView.value == null) {
            setTakeProfit(if (isChecked) tpView.defaultValue else null)
        }
    }

    private fun onSlCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isChecked || slView.value == null) {
            setStopLoss(if (isChecked) slView.defaultValue else null)
        }
    }

    private fun onSlCheckClick(view: View) {
        if (slCheckBox.isChecked) {
            slView.performClick()
        }
    }

    private fun onTpCheckClick(view: View) {
        if (tpCheckBox.isChecked) {
            tpView.performClick()
        }
    }

    /**
     * Order types other than BUY and SELL are ignored here.
     */
    private fun onConfirmClick(type: OrderType, volume: Double) {
        when (type) {
            OrderType.BUY -> presenter.buy(volume, pendingValue(), stopLossValue(), takeProfitValue(), deviationTag)
            OrderType.SELL -> presenter.sell(volume, pendingValue(), stopLossValue(), takeProfitValue(), deviationTag)
            else -> Unit
        }
    }

    // With a pending price, picks the stop or limit type against the current quote
    private fun OrderType.resolveOrderType(
        price: Double?
    ): OrderType {
        // Example: a BUY at 1.2050 with an ask of 1.2040 becomes BuyStop, while a BUY at 1.2030
        // becomes BuyLimit. With no current quote, a pending order always resolves to the limit
        // type.
        return if (price != null) {
            val quote = presenter.currentQuote()
            if (this == OrderType.BUY) {
                if (quote != null && price > quote.ask) OrderType.BuyStop else OrderType.BuyLimit
            } else {
                // For SELL, a pending price below the bid becomes SellStop; any other pending
                // price becomes SellLimit.
                if (quote != null && price < quote.bid) OrderType.SellStop else OrderType.SellLimit
            }
        } else {
            this
        }
    }
}
