package api

import i52.f_2
import i52.s_2
import i52.t_2
import vx1.n_2
import xw1.b_2

interface TradesApi {
    /**
     * Parameters run account then platform, the reverse of the path; each carries its
     * placeholder's s_2 name.
     */
    @f_2("v1/trades/{platform}/open-orders/{account}/")
    fun getOpenOrders(
        @s_2("account") accountNumber: String,
        @s_2("platform") platform: String,
        @t_2("limit") limit: Int,
        @t_2("offset") offset: Int
    ): n_2<OpenOrdersResponse>

    data class OpenOrdersResponse(
        @b_2("count") var count: Int,
        @b_2("trade") var orders: List<Any>?
    ) {
        override fun toString(): String = "DataOrders(count=$count, orders=$orders)"
    }
}
