/*
 * Declares one Retrofit GET that returns a cursor-paged DividendsPage of dividend adjustments;
 * limit, sort and direction are always sent, while Retrofit leaves a null cursor or login out of
 * the query string.
 */
package performance

import com.miralio.features.performance.impl.domain.models.dividends.DividendsPage
import retrofit2.http.Query
import retrofit2.http.GET

public interface DividendsAdjustmentsApi {

    @GET("v4/dividends/api/v1/dividends-adjustments")
    public suspend fun getDividendsAdjustments(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?,
        @Query("login") login: String?,
        @Query("sort") sort: String,
        @Query("direction") direction: String,
    ): DividendsPage
}
