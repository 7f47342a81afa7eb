package api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single
import com.google.gson.annotations.SerializedName

interface TradesApi {
    /**
     * Parameters run account then platform, the reverse of the path; each carries its
     * placeholder's Path name.
     */
    @GET("v1/trades/{platform}/open-orders/{account}/")
    fun getOpenOrders(
        @Path("account") accountNumber: String,
        @Path("platform") platform: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<OpenOrdersResponse>

    data class OpenOrdersResponse(
        @SerializedName("count") var count: Int,
        @SerializedName("trade") var orders: List<Any>?
    ) {
        override fun toString(): String = "DataOrders(count=$count, orders=$orders)"
    }
}
