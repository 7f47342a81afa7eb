package api

import i52.a_2
import i52.f_2
import i52.n_2
import i52.s_2
import xw1.b_2

interface FiltersApi {
    @f_2("v1/devices/{device_id}/filters/")
    suspend fun getFilters(
        @s_2("device_id") deviceId: String
    ): FiltersResponse

    /**
     * Shares its path with getFilters. FiltersRequest has no defaults, so every call must supply
     * all seven flags, not only the one being changed.
     */
    @n_2("v1/devices/{device_id}/filters/")
    suspend fun setFilters(
        @s_2("device_id") deviceId: String,
        @a_2 request: FiltersRequest
    )

    /**
     * Response and request list the same seven keys; a key added to one needs adding to the other.
     */
    data class FiltersResponse(
        @b_2("news_enabled") var newsEnabled: Boolean,
        @b_2("calendar_enabled") var calendarEnabled: Boolean,
        @b_2("signals_enabled") var signalsEnabled: Boolean,
        @b_2("finance_enabled") var financeEnabled: Boolean,
        @b_2("trading_enabled") var tradingEnabled: Boolean,
        @b_2("push_enabled") var pushEnabled: Boolean,
        @b_2("price_enabled") var priceEnabled: Boolean,
    )

    data class FiltersRequest(
        @b_2("news_enabled") val newsEnabled: Boolean,
        @b_2("calendar_enabled") val calendarEnabled: Boolean,
        @b_2("signals_enabled") val signalsEnabled: Boolean,
        @b_2("finance_enabled") val financeEnabled: Boolean,
        @b_2("trading_enabled") val tradingEnabled: Boolean,
        @b_2("push_enabled") val pushEnabled: Boolean,
        @b_2("price_enabled") val priceEnabled: Boolean,
    )
}
