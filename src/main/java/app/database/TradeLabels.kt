/*
 * Holds top-level helpers for trading screens. They build coloured order labels from an order type
 * and volume, format the bid/ask spread according to the instrument's price unit, round prices to
 * a step or scale, and turn leverage and trading exceptions into display text. There are also
 * helpers that open a layer colour picker and hook system-bar insets to a window, plus two shared
 * executors created when the file is first loaded.
 */
package app.database

import android.content.Context
import android.view.Window
import androidx.fragment.app.k0_2
import app.codec.InsetsControllerImpl
import app.codec.highlightText
import app.compat.ViewCompat
import app.exec.Executor2
import app.insets.InsetsController
import app.instrument.Currency2
import app.instrument.CurrencyResolver
import app.instrument.DefaultMarker
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.instrument.TypeMarker
import app.theme5.Formatters
import app.theme5.Labeled
import app.theme5.ResourceText
import app.theme5.ThemeUtils
import app.ui.dialogs.BottomListItem
import app.ui.selection.SelectionDialogs
import com.miralio.android.pa.domain.model.Platform
import com.miralio.android.pa.R
import com.google.firebase.messaging.v_2
import j4.ResourceColors
import market.network.CloseOnlyException
import market.network.CloseOrderExistsException
import market.network.CloseVolumeExceededException
import market.network.ConnectionLostException
import market.network.EmptyModificationException
import market.network.InvalidPriceException
import market.network.InvalidVolumeException
import market.network.MarketClosedException
import market.network.ModificationFailedException
import market.network.NoConnectionException
import market.network.NoPriceException
import market.network.OrderAlreadyClosedException
import market.network.OrderLimitException
import market.network.PositionAlreadyClosedException
import market.network.PriceChangedException
import market.network.PriceUnavailableException
import market.network.RequestCanceledException
import market.network.RequestRejectedException
import market.network.RequestTimeoutException
import market.network.StopLevelException
import market.network.TooManyRequestsException
import market.network.TradingDisabledException
import market.network.VolumeLimitException
import java.math.BigDecimal
import java.math.RoundingMode
import com.miralio.android.uikit.utils.tint

@JvmField
val primaryExecutor = Executor2(22)

@JvmField
val secondaryExecutor = Executor2(23)

fun orderVolumeLabel(context: Context, orderType: Order.Type, volume: Double): CharSequence {
    val volumeText = context.getString(R.string.open_orders_view_label_volume, Formatters.formatTwoDecimals(volume))
    val typeLabel = orderType.orderTypeLabel(context)
    val color = orderType.orderTypeColor(context)
    // highlightText is applied twice: the inner call colours the type label inside "$typeLabel
    // $volumeText", and the outer call colours the volume in that result using the same colour.
    return highlightText(volumeText, highlightText(typeLabel, "$typeLabel $volumeText", color), color)
}

fun Order.orderLabel(context: Context, openPrice: String): CharSequence {
    val volumeText = context.getString(R.string.open_orders_view_label_volume, Formatters.formatTwoDecimals(volume))
    val typeLabel = orderType.orderTypeLabel(context)
    val color = orderType.orderTypeColor(context)
    // Same nesting as orderVolumeLabel, but the text comes from the format string that also takes
    // the open price.
    val withType = context.getString(R.string.open_orders_view_label_volume_at, typeLabel, volumeText, openPrice)
    return highlightText(volumeText, highlightText(typeLabel, withType, color), color)
}

fun Order.Type.orderTypeLabel(context: Context): String {
    return when (this) {
        Order.Type.BUY -> context.getString(R.string.order_type_label_buy)
        Order.Type.SELL -> context.getString(R.string.order_type_label_sell)
        Order.Type.BuyLimit -> context.getString(R.string.order_type_label_buy_limit)
        Order.Type.SellLimit -> context.getString(R.string.order_type_label_sell_limit)
        Order.Type.BuyStop -> context.getString(R.string.order_type_label_buy_stop)
        Order.Type.SellStop -> context.getString(R.string.order_type_label_sell_stop)
        Order.Type.BuyStopLimit -> context.getString(R.string.order_type_label_buy_stop_limit)
        Order.Type.SellStopLimit -> context.getString(R.string.order_type_label_sell_stop_limit)
        else -> toString()
    }
}

fun Order.Type.orderTypeColor(context: Context): Int {
    // Colour depends only on isBuy(): buy types get the info colour and every other type gets the
    // error colour.
    return when {
        isBuy() -> ThemeUtils.themeColor(context, R.attr.color_info_main)
        else -> ThemeUtils.themeColor(context, R.attr.color_error_main)
    }
}

// Number of digits after the decimal point in the value's string form
fun decimalCount(value: Double): Int {
    // The "" fallback makes input without '.' count 0. For example, 1.25 gives "25", which is 2,
    // and 2.0 gives "0", which is 1.
    return value.toString().substringAfter('.', "").length
}

fun Order.Type.resolveSide(): Order.Type {
    // Every type collapses to one of the two market sides, decided only by isBuyType.
    return when {
        this.isBuyType -> Order.Type.BUY
        else -> Order.Type.SELL
    }
}

fun Quote.formatPrice(instrument: Instrument): String {
    // The spread is ask minus bid, and the unit type chooses how it is shown. In the fallback
    // branch a spread of 0.0002 with pipSize 0.0001 is shown as 2 pips. For DefaultMarker the
    // spread is multiplied by 100 and shown with digits minus 2 decimals, floored at 0, so 5
    // digits gives 3 decimals.
    val priceDifference = ask - bid
    return when (CurrencyResolver.getPriceUnitType(instrument, this)) {
        TypeMarker -> Formatters.formatDecimals(priceDifference, instrument.digits)
        is Currency2 -> Formatters.formatDecimals(priceDifference, instrument.digits.takeIf { it == 0 } ?: 2)
        is DefaultMarker -> Formatters.formatDecimals(priceDifference * 100, (instrument.digits - 2).takeIf { it >= 0 } ?: 0)
        else -> Formatters.formatOneDecimal(priceDifference / instrument.pipSize)
    }
}

// Rounds the value to a multiple of step; values BigDecimal cannot represent are returned unchanged
fun roundToStep(value: Double, step: Double, mode: RoundingMode): Double {
    return try {
        // The step's own decimal count sets the result's scale: 0.05 has scale 2, and 10 strips to
        // 1E+1 with scale -1, which is lifted to 0. Tracing value 1.234 with step 0.05 and
        // HALF_UP: 24.68 rounds to 25, and 25 × 0.05 gives 1.25.
        val scale = BigDecimal.valueOf(step).stripTrailingZeros().scale().coerceAtLeast(0)
        val stepDecimal = BigDecimal.valueOf(step).setScale(scale, mode)
        BigDecimal.valueOf(value).divide(stepDecimal, 0, mode).setScale(scale, mode).multiply(stepDecimal).toDouble()
    } catch (e: NumberFormatException) {
        value
    }
}

fun roundToScale(value: Double, scale: Int, mode: RoundingMode): Double {
    // BigDecimal.valueOf throws NumberFormatException on NaN or infinity, so those values are
    // returned as they are. valueOf goes through the decimal string, so 2.345 at scale 2 with
    // HALF_UP gives 2.35.
    return if (!value.isInfinite() && !value.isNaN()) {
        BigDecimal.valueOf(value).setScale(scale, mode).toDouble()
    } else {
        value
    }
}

fun k0_2.showLayerColorPicker(selectedColor: Int?, onSelect: (Int) -> Unit) {
    // Each palette entry becomes an item with its colour as the value, its name, and a white
    // circle tinted in that colour. mutate() makes sure the tint changes only this drawable's copy
    // and not the state shared with other uses of the resource.
    val items = LayerColorPalette.colors().map { layerColor ->
        BottomListItem(
            layerColor.color,
            layerColor.name,
            ResourceColors.getDrawable(requireContext(), R.drawable.circle_white)?.mutate()?.let {
                it.tint(layerColor.color)
            }
        )
    }
    SelectionDialogs.showSelection(this, getString(R.string.terminal_layers_view_label_color), items, selectedColor, onSelect)
}

fun Window.configureSystemBars(enabled: Boolean) {
    // The controller is built for this window's decor view. The same controller goes to the
    // listener installed on that decor view, together with the enabled flag.
    val controller = InsetsController(this, decorView)
    (controller.impl as InsetsControllerImpl).adjustBars()
    ViewCompat.setOnApplyWindowInsetsListener(decorView, v_2(controller, enabled))
}

fun leverageText(leverage: Long, platform: Platform): ResourceText {
    // The when has no else branch, so every Platform value must be listed for it to compile. Any
    // leverage at or above the threshold reads as unlimited: on MT4, 2000000000 shows as unlimited
    // and 500 shows as the limited text with "500". For LANDSPROO_MARGINAL any leverage of 2 or
    // more is unlimited.
    val threshold = when (platform) {
        Platform.PLATFORM_MT4,
        Platform.PLATFORM_MT5 -> 2000000000L
        Platform.PLATFORM_LANDSPROO_MARGINAL -> 2L
        Platform.PLATFORM_OPEN_TRADER -> 2100000000L
    }
    return if (leverage >= threshold) {
        ResourceText(R.string.account_leverage_value_unlimited)
    } else {
        Labeled.DEFAULT_LABEL.createFromStrings(leverage.toString(), resId = R.string.account_leverage_value_limited)
    }
}

fun Throwable.errorMessage(context: Context): String {
    // The first matching is-check wins, so if one listed exception extends another, their order
    // decides the message. Any unlisted throwable gets the generic operation-failed text, and the
    // exception's own message is never used.
    val errorRes = when (this) {
        is InvalidPriceException -> R.string.terminal_error_invalid_price
        is TradingDisabledException -> R.string.terminal_error_trade_disabled
        is StopLevelException -> R.string.terminal_error_invalid_stops
        is InvalidVolumeException -> R.string.terminal_error_invalid_volume
        is CloseVolumeExceededException -> R.string.terminal_error_invalid_close_volume
        is CloseOrderExistsException -> R.string.terminal_error_order_to_close_position_exist
        is EmptyModificationException -> R.string.terminal_error_request_no_changes
        is ModificationFailedException -> R.string.terminal_error_request_frozen
        is TooManyRequestsException -> R.string.terminal_error_request_too_many
        is CloseOnlyException -> R.string.terminal_error_only_closing_allowed
        is PriceUnavailableException -> R.string.terminal_error_requote
        is RequestRejectedException -> R.string.terminal_error_request_rejected
        is RequestCanceledException -> R.string.terminal_error_request_canceled
        is RequestTimeoutException -> R.string.terminal_error_request_timeout
        is PriceChangedException -> R.string.terminal_error_price_changed
        is MarketClosedException -> R.string.terminal_error_request_market_closed
        is NoPriceException -> R.string.terminal_error_no_price
        is OrderAlreadyClosedException -> R.string.terminal_error_order_already_closed
        is ConnectionLostException -> R.string.terminal_error_connection_lost
        is NoConnectionException -> R.string.terminal_error_no_connection
        is OrderLimitException -> R.string.terminal_error_orders_limit
        is VolumeLimitException -> R.string.terminal_error_volume_limit
        is PositionAlreadyClosedException -> R.string.terminal_error_position_already_closed
        else -> R.string.terminal_error_operation_failed
    }
    return context.getString(errorRes)
}
