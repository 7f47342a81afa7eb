package performance

import com.miralio.features.performance.impl.domain.models.dividends.DividendsPage
import i52.t_2

public interface DividendsAdjustmentsApi {

    /**
     * cursor and login are optional; sort and direction must always be supplied.
     */
    @i52.f_2("v4/dividends/api/v1/dividends-adjustments")
    public suspend fun getDividendsAdjustments(
        @t_2("limit") limit: Int,
        @t_2("cursor") cursor: String?,
        @t_2("login") login: String?,
        @t_2("sort") sort: String,
        @t_2("direction") direction: String,
    ): DividendsPage
}
