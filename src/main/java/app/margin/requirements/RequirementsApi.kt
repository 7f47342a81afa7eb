package app.margin.requirements

import i52.f_2
import xw1.b_2

interface RequirementsApi {

    /**
     * The relative path has no leading slash, so it resolves under the base URL's path.
     */
    @f_2("v2/forex-news/margin/today/")
    suspend fun fetchRequirements(): Requirements

    data class Requirements(
        @b_2("hmr_status")
        val status: Int,
        @b_2("hmr_periods")
        val periods: List<Period>
    )

    /**
     * start and end are kept as sent; nothing here checks their order.
     */
    data class Period(
        @b_2("id")
        val id: Long,
        @b_2("is_flexible")
        val isFlexible: Boolean,
        @b_2("symbols")
        val symbols: List<String>,
        @b_2("leverage")
        val leverage: Int,
        @b_2("start")
        val start: Long,
        @b_2("end")
        val end: Long
    )
}
