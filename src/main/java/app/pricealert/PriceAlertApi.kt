/*
 * Declares suspend HTTP calls for price alerts under v1/price-alert/. createAlert is the
 * exception: it uses v2 and returns a list of DataPriceAlert. The nested classes are the wire
 * models. AddPriceAlertRequest is what createAlert sends, and DataPriceAlert is what the calls
 * return; its execution, expiration and note fields may be null.
 */
package app.pricealert

import i52.a_2
import i52.b_2
import retrofit2.http.GET
import i52.o_2
import i52.s_2

interface PriceAlertApi {
    @o_2("v2/price-alert/")
    suspend fun createAlert(@a_2 request: AddPriceAlertRequest): List<DataPriceAlert>

    @GET("v1/price-alert/")
    suspend fun getAlerts(): List<DataPriceAlert>

    /**
     * The path placeholder is filled from the instrument argument; deleteAlertByUuid uses the same
     * path pattern with a uuid instead.
     */
    @b_2("v1/price-alert/{instrument}/")
    suspend fun deleteAlert(@s_2("instrument") instrument: String)

    @b_2("v1/price-alert/{uuid}/")
    suspend fun deleteAlertByUuid(@s_2("uuid") uuid: String)

    @b_2("v1/price-alert/alerts/")
    suspend fun deleteAllAlerts()


    data class AddPriceAlertRequest(
        @xw1.b_2("international") val international: String,
        @xw1.b_2("instrument") val instrument: String,
        @xw1.b_2("price_type") val type: String,
        @xw1.b_2("price") val price: Double,
        @xw1.b_2("note") val note: String,
        @xw1.b_2("is_repeated") val isRepeated: Boolean,
        @xw1.b_2("valid_period") val validPeriod: Int,
    )

    /**
     * Snake_case JSON keys map onto camelCase properties; for example, price_type becomes type and
     * created_at becomes createdAt.
     */
    data class DataPriceAlert(
        @xw1.b_2("uuid") val uuid: String,
        @xw1.b_2("instrument") val instrument: String,
        @xw1.b_2("international") val international: String,
        @xw1.b_2("price_type") val type: String,
        @xw1.b_2("price") val price: Double,
        @xw1.b_2("is_repeated") val isRepeated: Boolean,
        @xw1.b_2("created_at") val createdAt: String,
        @xw1.b_2("executed_at") val executedAt: String?,
        @xw1.b_2("executed") val executed: Boolean?,
        @xw1.b_2("expiration_at") val expirationAt: String?,
        @xw1.b_2("note") val note: String?,
    )
}
