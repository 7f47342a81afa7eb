/*
 * Declares the Retrofit endpoint that fetches the loyalty report list for a language given as a
 * path segment.
 */
package api.reports

import com.miralio.premier.impl.data.models.response.reports.ReportPremierResponse as ReportItem
import retrofit2.http.GET
import retrofit2.http.Path

interface LoyaltyReportsApi {
    @GET("v4/loyalty/v3/exd_premier/reports/{language}/")
    suspend fun getReports(@Path("language") language: String): List<ReportItem>
}
