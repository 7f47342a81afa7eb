/*
 * Retrofit API that fetches all premier lots in one response.
 */
package app.flow.chain

import converter.ConverterResponse
import retrofit2.http.GET

internal interface ConverterPremierService {

    @GET("/v4/premier/api/v3/lots/")
    suspend fun getLots(): ConverterResponse
}
