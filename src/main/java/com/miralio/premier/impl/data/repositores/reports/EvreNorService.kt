/*
 * Declares the Retrofit endpoint that loads report responses, with the given language filling the
 * {language} URL path segment.
 */
package com.miralio.premier.impl.data.repositores.reports

import com.miralio.premier.impl.data.models.response.reports.ReportPremierResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface EvreNorService {

    @GET("/v4/premier/api/v3/reports/{language}/")
    suspend fun getReports(@Path("language") language: String): List<ReportPremierResponse>
}
