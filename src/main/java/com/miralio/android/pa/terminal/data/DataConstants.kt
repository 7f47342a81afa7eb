/*
 * Defines the integer result codes that trade requests return. There are two success codes, 0 for
 * plain OK and 10009 for a completed request. The other codes identify specific rejections,
 * including requotes, an invalid volume, price or stops, a closed market and insufficient money.
 */
package com.miralio.android.pa.terminal.data

/**
 * Return codes of trade requests
 */
object DataConstants {
    val MT_RET_OK: Int = 0
    val MT_RET_REQUEST_DONE: Int = 10009
    val MT_RET_REQUEST_REJECT: Int = 10006
    val MT_RET_REQUEST_ERROR: Int = 10011
    val MT_RET_REQUEST_INVALID: Int = 10013
    val MT_RET_REQUEST_REQUOTE: Int = 10004
    val MT_RET_REQUEST_INVALID_VOLUME: Int = 10014
    val MT_RET_REQUEST_INVALID_PRICE: Int = 10015
    val MT_RET_REQUEST_INVALID_STOPS: Int = 10016
    val MT_RET_REQUEST_TRADE_DISABLED: Int = 10017
    val MT_RET_REQUEST_MARKET_CLOSED: Int = 10018
    val MT_RET_REQUEST_NO_MONEY: Int = 10019
    val MT_RET_REQUEST_PRICE_OFF: Int = 10021
    val MT_RET_REQUEST_INVALID_ORDER: Int = 10035
    val MT_RET_REQUEST_OPEN_ORDER_ERROR: Int = 10044
}
