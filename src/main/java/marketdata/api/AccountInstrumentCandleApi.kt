/*
 * Retrofit interface that fetches candles for an instrument under a given account. From, to and
 * count are nullable, and Retrofit leaves null query parameters out of the URL.
 */
package marketdata.api

import candles.Candles
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountInstrumentCandleApi {
	@GET("v2/accounts/{accountNumber}/instruments/{instrument}/candles")
	suspend fun fetchCandles(
		@Path("accountNumber") accountNumber: String,
		@Path("instrument") instrument: String,
		@Query("time_frame") timeFrame: Int,
		@Query("from") from: Long?,
		@Query("to") to: Long?,
		@Query("count") count: Int?,
		@Query("price") price: String,
	): Candles
}
