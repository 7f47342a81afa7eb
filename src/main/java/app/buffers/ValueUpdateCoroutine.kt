/*
 * Each factory captures a view, view model or state holder and returns a suspend callback that
 * takes a Double and applies it to that captured target. Targets include balance and quote texts,
 * an order's commission and comment, a web view's height, an opportunity row's percent and price
 * views, order form state and a price-alert input. The callbacks share no state, each touching
 * only what its own factory captured, so they can be handed independently to whatever emits the
 * numbers.
 */
package app.buffers

import android.webkit.WebView
import androidx.core.view.updateLayoutParams
import account.card.AccountSummaryViewModel
import app.account.confirmation.OrderFormState
import app.chart.model.Order
import app.chart.ChartViewModel
import app.codec.findColorForTerminalData
import app.codec.formatDecimals
import app.codec.formatValue
import app.codec.formatWithCurrency
import app.databinding.FragmentInstrumentBinding
import app.databinding.MarginCallBinding
import app.format.formatPrice
import app.instrument.InstrumentSpec
import com.miralio.instrument.presentation.InstrumentData
import app.orders.OrderFormViewModel
import app.pricing.PriceInfo
import app.rounding.RoundingUtils
import app.state3.ShownMessage
import app.ui.extensions.fragmentDpToPxInt
import app.ui.extensions.loadDrawable
import app.ui.extensions.setCompoundDrawables
import app.ui.extensions.tint
import app.ui.extensions.viewDpToPxInt
import app.ui3.OpportunityAdapter
import app.ui3.OpportunityListItem
import app.ui3.OpportunityViewHolder
import account4.AccountModel
import com.miralio.android.pa.R
import com.miralio.commons.ui.xml.widgets.inputview.InputView
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeInformationFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.abs
import kotlin.math.ceil

internal fun collapse(viewModel: BalanceViewModel, bar: AccountModel): suspend (Double) -> Unit = { value ->
    viewModel.balanceText.setValue(value.formatWithCurrency(bar.currency))
}

/**
 * Writes the same quote view as updateDigitsValue, but formats with formatPrice and the price
 * info's precision instead of the spec's digits.
 */
internal fun updateQuote(marginCallBinding: MarginCallBinding, info: PriceInfo): suspend (Double) -> Unit = { padding ->
    marginCallBinding.quoteView.text = padding.formatPrice(info.precision)
}

/**
 * The value is rounded once and reused, so the commission and the comment show the same number;
 * with a null order, both assignments are skipped.
 */
internal fun updateOrderValue(currencyIcon: ChartViewModel, n: Order?): suspend (Double) -> Unit = { value ->
    val roundedValue = RoundingUtils.round(value)
    n?.commission = roundedValue.toFloat()
    n?.comment = "${roundedValue.formatValue()} ${currencyIcon.account.currency}"
}

/**
 * Each balance replaces orderState with a new ShownMessage holding the amount formatted in the
 * account currency.
 */
internal fun connectWithDevice(volumeSticker: AccountSummaryViewModel, account: AccountModel): suspend (Double) -> Unit = { balance ->
    volumeSticker.orderState.value = ShownMessage(balance.formatWithCurrency(account.currency))
}

/**
 * The cast throws ClassCastException if the fragment's binding is not a FragmentInstrumentBinding.
 */
internal fun updateInstrumentPrice(fragment: InstrumentFragment, instrumentData: InstrumentData): suspend (Double) -> Unit = { recipientColor ->
    (fragment.binding as FragmentInstrumentBinding).priceText.text =
        recipientColor.formatDecimals(instrumentData.instrument.digits)
}

/**
 * The height gets 16 dp added and is rounded up before the dp-to-pixel conversion; for example,
 * 100.2 becomes ceil(116.2) = 117 dp.
 */
internal fun updateBinding(webView: WebView, fragment: SwapFreeInformationFragment): suspend (Double) -> Unit = { height ->
    webView.updateLayoutParams {
        this.height = fragment.fragmentDpToPxInt(
            ceil(height + 16)
                .toInt()
        )
    }
}

internal fun updateDigitsValue(marginCallBinding: MarginCallBinding, spec: InstrumentSpec): suspend (Double) -> Unit = { value ->
    marginCallBinding.quoteView.text = value.formatDecimals(spec.digits)
}

/**
 * Zero and positive values get the up arrow and negatives the down arrow; the text shows the
 * absolute value, so -2.5 shows the down arrow with priceFormat's rendering of 2.5 plus a percent
 * sign, tinted with the colour that findColorForTerminalData picks for -2.5.
 */
internal fun onListChanged(adapter: OpportunityAdapter, holder: OpportunityViewHolder): suspend (Double) -> Unit = { left ->
    val view = holder.binding.percentView

    val frForeColor = left.findColorForTerminalData(view.context)
    val ic = loadDrawable(
        context = view.context,
        resId = R.drawable.uikit_icon_arrow_up
            .takeIf { left >= 0 }
            ?: R.drawable.uikit_icon_arrow_down
    )
        .tint(frForeColor)
        .apply {
            // The icon's bounds are a 16 dp square converted to pixels for this view.
            val size16 = view.viewDpToPxInt(16)
            setBounds(
                0,
                0,
                size16,
                size16
            )
        }
    view.setCompoundDrawables(
        left = ic
    )
    view.setTextColor(frForeColor)
    view.text = "${adapter.priceFormat.format(abs(left))}%"
}

internal fun updateItemPrice(holder: OpportunityViewHolder, item: OpportunityListItem): suspend (Double) -> Unit = { value ->
    holder.binding.priceView.text = value.formatPrice(item.precision)
}

/**
 * Only min changes; update applies the copy against the current state and retries if another
 * writer changed it in between.
 */
internal fun updateInputs(viewModel: OrderFormViewModel, state: MutableStateFlow<OrderFormState>): suspend (Double) -> Unit = { min ->
    state.update { it.copy(min = min) }
}

/**
 * When the view is gone, the value is dropped rather than kept for later.
 */
internal fun updatePriceInput(dialog: NewPriceAlertDialog, inputView: InputView): suspend (Double) -> Unit = { value ->
    // The dialog may already have lost its view
    if (dialog.view != null) {
        inputView.setValue(value, true)
    }
}
