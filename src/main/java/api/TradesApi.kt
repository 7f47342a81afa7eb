package api

import retrofit2.http.GET
import i52.s_2
import i52.t_2
import vx1.n_2
import com.google.gson.annotations.SerializedName

interface TradesApi {
    /**
     * Parameters run account then platform, the reverse of the path; each carries its
     * placeholder's s_2 name.
     */
    @GET("v1/trades/{platform}/open-orders/{account}/")
    fun getOpenOrders(
        @s_2("account") accountNumber: String,
        @s_2("platform") platform: String,
        @t_2("limit") limit: Int,
        @t_2("offset") offset: Int
    ): n_2<OpenOrdersResponse>

    data class OpenOrdersResponse(
        @SerializedName("count") var count: Int,
        @SerializedName("trade") var orders: List<Any>?
    ) {
        override fun toString(): String = "DataOrders(count=$count, orders=$orders)"
    }
}
