/*
 * Turns a numeric trade-server result code, plus optional message text, into a specific exception
 * instance. Callers receive the throwable and decide whether to throw it or pass it on.
 * getLocalizedMessage then turns the result into text for the user.
 */
package com.miralio.android.pa.terminal.data.exception

import com.miralio.android.pa.terminal.data.DataConstants

object MarketExceptionFabric {
    /**
     * Builds the exception but never throws it. Only the invalid-request code reads message, using
     * case-insensitive substring checks, and a null message counts as no match. Any unlisted code
     * yields an IllegalStateException whose text is "Code: " followed by the number, so 42 gives
     * "Code: 42".
     */
    fun getMarketException(code: Int, message: String?): Throwable {
        when (code) {
            DataConstants.MT_RET_REQUEST_INVALID_PRICE ->
                return InvalidPriceException()
            DataConstants.MT_RET_REQUEST_TRADE_DISABLED ->
                return TradeDisabledException()
            DataConstants.MT_RET_REQUEST_INVALID_STOPS ->
                return InvalidStopsException()
            DataConstants.MT_RET_REQUEST_OPEN_ORDER_ERROR ->
                return OpenOrderException()
            DataConstants.MT_RET_REQUEST_REQUOTE ->
                return RequoteException()
            DataConstants.MT_RET_REQUEST_REJECT ->
                return RequestRejectedException()
            // Shares RequestRejectedException with the reject code, so a caller can't tell the two
            // apart by type.
            DataConstants.MT_RET_REQUEST_ERROR ->
                return RequestRejectedException()
            DataConstants.MT_RET_REQUEST_INVALID ->
                return when {
                    message?.contains("failed to close order, doesn't exist", ignoreCase = true) ?: false ->
                        OrderClosedException()
                    message?.contains("MT server disconnected", ignoreCase = true) ?: false ->
                        ConnectionLostException()
                    else ->
                        RequestRejectedException()
                }
            DataConstants.MT_RET_REQUEST_INVALID_VOLUME ->
                return InvalidVolumeException()
            DataConstants.MT_RET_REQUEST_MARKET_CLOSED ->
                return MarketClosedException()
            DataConstants.MT_RET_REQUEST_NO_MONEY ->
                return NoMoneyException()
            DataConstants.MT_RET_REQUEST_PRICE_OFF ->
                return NoPriceException()
            DataConstants.MT_RET_REQUEST_INVALID_ORDER ->
                return InvalidOrderException()
            else ->
                return IllegalStateException("Code: $code")
        }
    }
}
