/*
 * Retrofit interface that fetches candles by instrument and time frame with no account or price.
 * Null from, to or count are left out.
 */
package marketdata.api

import candles.Candles
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InstrumentCandleApi {
	@GET("instruments/{instrument}/candles")
	suspend fun fetchCandles(
		@Path("instrument") instrument: String,
		@Query("time_frame") timeFrame: Int,
		@Query("from") from: Long?,
		@Query("to") to: Long?,
		@Query("count") count: Int?,
	): Candles
}
