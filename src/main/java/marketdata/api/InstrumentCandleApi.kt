package marketdata.api

import candles.Candles
import retrofit2.http.GET
import i52.s_2
import i52.t_2

interface InstrumentCandleApi {
	/**
	 * timeFrame is always required, while from, to and count may each be null.
	 */
	@GET("instruments/{instrument}/candles")
	suspend fun fetchCandles(
		@s_2("instrument") instrument: String,
		@t_2("time_frame") timeFrame: Int,
		@t_2("from") from: Long?,
		@t_2("to") to: Long?,
		@t_2("count") count: Int?,
	): Candles
}
