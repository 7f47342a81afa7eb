package com.miralio.terminal.connection.exception

import javax.inject.Inject

class MarketExceptionFabricImpl @Inject constructor() : MarketExceptionFabric {
    /**
     * Every input yields a Throwable, even an unlisted code. Codes are matched against the
     * constants below by exact value. Anything unmatched becomes UnknownMarketException.
     */
    override fun getMarketException(code: Int, message: String?) : Throwable {
        return when (code) {
            TRADE_RETCODE_REJECT -> RequestRejectedException(code, message)
            TRADE_RETCODE_MARKET_CLOSED -> MarketClosedException(code, message)
            TRADE_RETCODE_ONLY_CLOSING_ALLOWED -> OnlyPositionClosingAllowedException(code, message)
            TRADE_RETCODE_REQUOTE -> RequoteException(code, message)
            TRADE_RETCODE_TOO_MANY -> RequestTooManyException(code, message)
            // This one code covers several failures, so the message text picks the type. The
            // checks are case-insensitive substring matches tried top to bottom. A message holding
            // both phrases becomes OrderClosedException. A null message always ends in
            // UnknownMarketException.
            TRADE_RETCODE_ERROR ->  when {
                message != null && message.contains("failed to close order, doesn't exist", true) ->  OrderClosedException(code, message)
                // The exception keeps code 10013 here, not the default 0 that
                // ConnectionLostException uses with no arguments.
                message != null && message.contains("MT server disconnected", true) ->  ConnectionLostException(code, message)
                else ->  UnknownMarketException(code, message)
            }
            TRADE_RETCODE_NO_CHANGES ->  RequestNoChangesException(code, message)
            TRADE_RETCODE_CANCEL ->  RequestCanceledException(code, message)
            TRADE_RETCODE_INVALID_VOLUME -> InvalidVolumeException(code, message)
            TRADE_RETCODE_INVALID_PRICE -> InvalidPriceException(code, message)
            TRADE_RETCODE_INVALID_STOPS -> InvalidStopsException(code, message)
            TRADE_RETCODE_TRADE_DISABLED -> TradeDisabledException(code, message)
            TRADE_RETCODE_NO_MONEY -> NoMoneyException(code, message)
            TRADE_RETCODE_PRICE_CHANGED -> PriceChangedException(code, message)
            TRADE_RETCODE_NO_PRICES -> NoPriceException(code, message)
            TRADE_RETCODE_ORDERS_LIMIT -> OrdersLimitException(code, message)
            TRADE_RETCODE_VOLUME_LIMIT -> VolumeLimitException(code, message)
            TRADE_RETCODE_INVALID_ORDER -> InvalidOrderException(code, message)
            TRADE_RETCODE_POSITION_CLOSED -> PositionAlreadyClosedException(code, message)
            TRADE_RETCODE_INVALID_CLOSE_VOLUME -> InvalidCloseVolumeException(code, message)
            TRADE_RETCODE_CLOSE_ORDER_EXIST -> OrderToClosePositionExistException(code, message)
            // Timeouts and missing connections each get their own type, separate from the
            // ConnectionLostException derived from message text above.
            TRADE_RETCODE_TIMEOUT -> RequestTimeoutException(code, message)
            TRADE_RETCODE_NO_CONNECTION -> NoConnectionException(code, message)
            TRADE_RETCODE_REQUEST_FROZEN -> RequestFrozenException(code, message)
            else -> UnknownMarketException(code, message)
        }
    }

    /**
     * The values must stay distinct. If two were equal, the when would always take the earlier
     * branch and the later type would never be built.
     */
    @Suppress("SameParameterValue")
    companion object {

        /** Request does not include any changes */
        private const val TRADE_RETCODE_NO_CHANGES = 10025

        /** Trading is disabled */
        private const val TRADE_RETCODE_TRADE_DISABLED = 10017

        /** Market is closed */
        private const val TRADE_RETCODE_MARKET_CLOSED = 10018

        /** Not enough money to complete */
        private const val TRADE_RETCODE_NO_MONEY = 10019

        /** Prices changed */
        private const val TRADE_RETCODE_PRICE_CHANGED = 10020

        /** No prices */
        private const val TRADE_RETCODE_NO_PRICES = 10021

        /** Invalid stops in the order or position */
        private const val TRADE_RETCODE_INVALID_STOPS = 10016

        /** Requote */
        private const val TRADE_RETCODE_REQUOTE = 10004

        /** Reached the limit on the number of orders */
        private const val TRADE_RETCODE_ORDERS_LIMIT = 10033

        /** Reached the limit of volume */
        private const val TRADE_RETCODE_VOLUME_LIMIT = 10034

        /** Invalid or prohibited order type */
        private const val TRADE_RETCODE_INVALID_ORDER = 10035

        /** Position is already closed */
        private const val TRADE_RETCODE_POSITION_CLOSED = 10036

        /** Volume to be closed exceeds the current volume of the position */
        private const val TRADE_RETCODE_INVALID_CLOSE_VOLUME = 10038

        /** An order to close the position already exists */
        private const val TRADE_RETCODE_CLOSE_ORDER_EXIST = 10039

        /** Invalid volume */
        private const val TRADE_RETCODE_INVALID_VOLUME = 10014
        // Invalid price
        private const val TRADE_RETCODE_INVALID_PRICE = 10015
        // Request canceled
        private const val TRADE_RETCODE_CANCEL = 10007
        // Request rejected
        private const val TRADE_RETCODE_REJECT = 10006
        // Operation completed with errors
        private const val TRADE_RETCODE_ERROR = 10013
        // Request timed out
        private const val TRADE_RETCODE_TIMEOUT = 10012
        // No connection
        private const val TRADE_RETCODE_NO_CONNECTION = 10031
        // Only closing is allowed
        private const val TRADE_RETCODE_ONLY_CLOSING_ALLOWED = 10044
        // Request frozen
        private const val TRADE_RETCODE_REQUEST_FROZEN = 10029
        // Too many requests
        private const val TRADE_RETCODE_TOO_MANY = 10024
    }

}
