/*
 * Converts an exception into text for the user. Known market exceptions get a string resource from
 * the given Context, and anything else gets its own localized message.
 */
@file:JvmName("MarketExceptionFabricKt")

package com.miralio.android.pa.terminal.data.exception

import android.content.Context

import com.miralio.android.pa.R

/**
 * The result is String? because the fallback localizedMessage can be null. InvalidVolume, NoMoney,
 * NoPrice and InvalidOrder exceptions aren't matched here, so they show their English constructor
 * text.
 */
fun Throwable.getLocalizedMessage(context: Context) =
    when (this) {
        is InvalidPriceException ->
            context.getString(R.string.terminal_error_invalid_price)
        is TradeDisabledException ->
            context.getString(R.string.terminal_error_trade_disabled)
        is InvalidStopsException ->
            context.getString(R.string.terminal_error_invalid_stops)
        is OpenOrderException ->
            context.getString(R.string.terminal_error_open_order)
        is RequoteException ->
            context.getString(R.string.terminal_error_requote)
        is RequestRejectedException ->
            context.getString(R.string.terminal_error_request_rejected)
        is MarketClosedException ->
            context.getString(R.string.terminal_error_request_market_closed)
        is OrderClosedException ->
            context.getString(R.string.terminal_error_order_already_closed)
        is ConnectionLostException ->
            context.getString(R.string.terminal_error_connection_lost)
        else ->
            localizedMessage
    }
