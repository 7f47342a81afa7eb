package marketdata.api

import candles.Candles
import retrofit2.http.GET
import i52.s_2
import i52.t_2

/**
 * Same candle query, but scoped to an account number, and it also requires a non-null price
 * string.
 */
interface AccountInstrumentCandleApi {
	@GET("v2/accounts/{accountNumber}/instruments/{instrument}/candles")
	suspend fun fetchCandles(
		@s_2("accountNumber") accountNumber: String,
		@s_2("instrument") instrument: String,
		@t_2("time_frame") timeFrame: Int,
		@t_2("from") from: Long?,
		@t_2("to") to: Long?,
		@t_2("count") count: Int?,
		@t_2("price") price: String,
	): Candles
}
