/*
 * Turns a failed trade or connection call into a localized error string for the user. The single
 * function matches the throwable's runtime type against the terminal exception classes and looks
 * up one string resource per type. Types not listed here, including ordinary platform exceptions,
 * all share the generic operation-failed message. Callers therefore always get some text.
 */
package com.miralio.terminal.utils

import android.content.Context
import com.miralio.features.terminal.impl.R
import com.miralio.terminal.connection.exception.ConnectionLostException
import com.miralio.terminal.connection.exception.InvalidCloseVolumeException
import com.miralio.terminal.connection.exception.InvalidPriceException
import com.miralio.terminal.connection.exception.InvalidStopsException
import com.miralio.terminal.connection.exception.InvalidVolumeException
import com.miralio.terminal.connection.exception.MarketClosedException
import com.miralio.terminal.connection.exception.NoConnectionException
import com.miralio.terminal.connection.exception.NoPriceException
import com.miralio.terminal.connection.exception.OnlyPositionClosingAllowedException
import com.miralio.terminal.connection.exception.OrderClosedException
import com.miralio.terminal.connection.exception.OrderToClosePositionExistException
import com.miralio.terminal.connection.exception.OrdersLimitException
import com.miralio.terminal.connection.exception.PositionAlreadyClosedException
import com.miralio.terminal.connection.exception.PriceChangedException
import com.miralio.terminal.connection.exception.RequestCanceledException
import com.miralio.terminal.connection.exception.RequestFrozenException
import com.miralio.terminal.connection.exception.RequestNoChangesException
import com.miralio.terminal.connection.exception.RequestRejectedException
import com.miralio.terminal.connection.exception.RequestTimeoutException
import com.miralio.terminal.connection.exception.RequestTooManyException
import com.miralio.terminal.connection.exception.RequoteException
import com.miralio.terminal.connection.exception.TradeDisabledException
import com.miralio.terminal.connection.exception.VolumeLimitException

/**
 * Takes a Context, so it overloads rather than replaces Throwable's no-argument
 * getLocalizedMessage; a call without arguments still reaches the standard one. The text is
 * resolved through the given context, so it follows that context's locale and resources. A new
 * exception class needs its own branch here, or it shows the generic message.
 */
fun Throwable.getLocalizedMessage(context: Context): String {
    // The is checks run top to bottom and the first match wins. If one listed class extends
    // another, the subclass must sit above its parent to keep its own message. Only the class is
    // inspected; the exception's own message and cause are never shown. A RequoteException, for
    // example, yields the requote text whatever it carries.
    return context.getString(
        when(this) {
            is InvalidPriceException -> R.string.terminal_error_invalid_price
            is TradeDisabledException -> R.string.terminal_error_trade_disabled
            is InvalidStopsException -> R.string.terminal_error_invalid_stops
            is InvalidVolumeException -> R.string.terminal_error_invalid_volume
            is InvalidCloseVolumeException -> R.string.terminal_error_invalid_close_volume
            is OrderToClosePositionExistException -> R.string.terminal_error_order_to_close_position_exist
            is RequestNoChangesException -> R.string.terminal_error_request_no_changes
            is RequestFrozenException -> R.string.terminal_error_request_frozen
            is RequestTooManyException -> R.string.terminal_error_request_too_many
            is OnlyPositionClosingAllowedException -> R.string.terminal_error_only_closing_allowed
            is RequoteException -> R.string.terminal_error_requote
            is RequestRejectedException -> R.string.terminal_error_request_rejected
            is RequestCanceledException -> R.string.terminal_error_request_canceled
            is RequestTimeoutException -> R.string.terminal_error_request_timeout
            is PriceChangedException -> R.string.terminal_error_price_changed
            is MarketClosedException -> R.string.terminal_error_request_market_closed
            is NoPriceException -> R.string.terminal_error_no_price
            is OrderClosedException -> R.string.terminal_error_order_already_closed
            is ConnectionLostException -> R.string.terminal_error_connection_lost
            is NoConnectionException -> R.string.terminal_error_no_connection
            is OrdersLimitException -> R.string.terminal_error_orders_limit
            is VolumeLimitException -> R.string.terminal_error_volume_limit
            is PositionAlreadyClosedException -> R.string.terminal_error_position_already_closed
            else -> R.string.terminal_error_operation_failed
        }
    )
}
