/*
 * Declares the Retrofit endpoint that fetches the premier report list for a language given as a
 * path segment.
 */
package api.reports

import com.miralio.premier.impl.data.models.response.reports.ReportPremierResponse as ReportItem
import retrofit2.http.GET
import retrofit2.http.Path

interface PremierReportsApi {

    @GET("/v4/premier/api/v3/reports/{language}/")
    suspend fun getReports(@Path("language") language: String): List<ReportItem>
}
