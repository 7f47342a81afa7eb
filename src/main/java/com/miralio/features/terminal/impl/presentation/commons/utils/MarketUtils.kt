/*
 * Turns an error from the terminal connection layer into a localized message for the user. Each
 * recognised exception type picks its own string resource, and any other throwable gets a generic
 * operation-failed text. The branches are `is` checks tried from top to bottom, so the first
 * matching type decides the message. If one of these exception classes extended another, the
 * earlier line would win.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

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
 * The receiver's own message is never read. The text depends only on the throwable's runtime class
 * and the locale resolved through the given context.
 */
internal fun Throwable.getLocalizedMessage(context: Context): String {
    // getString is called exactly once, with the resource id that the when expression yields. The
    // result is always a resolved resource string, even for an unknown throwable.
    return context.getString(
        when {
            // Each line is a plain type test with no condition on the exception's fields. Two
            // errors of the same class always show the same text.
            this is InvalidPriceException -> R.string.terminal_error_invalid_price
            this is TradeDisabledException -> R.string.terminal_error_trade_disabled
            this is InvalidStopsException -> R.string.terminal_error_invalid_stops
            this is InvalidVolumeException -> R.string.terminal_error_invalid_volume
            this is InvalidCloseVolumeException -> R.string.terminal_error_invalid_close_volume
            this is OrderToClosePositionExistException -> R.string.terminal_error_order_to_close_position_exist
            this is RequestNoChangesException -> R.string.terminal_error_request_no_changes
            this is RequestFrozenException -> R.string.terminal_error_request_frozen
            this is RequestTooManyException -> R.string.terminal_error_request_too_many
            this is OnlyPositionClosingAllowedException -> R.string.terminal_error_only_closing_allowed
            this is RequoteException -> R.string.terminal_error_requote
            this is RequestRejectedException -> R.string.terminal_error_request_rejected
            this is RequestCanceledException -> R.string.terminal_error_request_canceled
            this is RequestTimeoutException -> R.string.terminal_error_request_timeout
            this is PriceChangedException -> R.string.terminal_error_price_changed
            this is MarketClosedException -> R.string.terminal_error_request_market_closed
            this is NoPriceException -> R.string.terminal_error_no_price
            this is OrderClosedException -> R.string.terminal_error_order_already_closed
            this is ConnectionLostException -> R.string.terminal_error_connection_lost
            this is NoConnectionException -> R.string.terminal_error_no_connection
            this is OrdersLimitException -> R.string.terminal_error_orders_limit
            this is VolumeLimitException -> R.string.terminal_error_volume_limit
            // Any throwable that matches none of the checks above falls through to the generic
            // operation-failed string, including subclasses of Throwable from outside the
            // connection layer.
            this is PositionAlreadyClosedException -> R.string.terminal_error_position_already_closed
            else -> R.string.terminal_error_operation_failed
        }
    )
}
