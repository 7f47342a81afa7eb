/*
 * Retrofit service that fetches the premier lots converter data with one GET.
 */
package com.miralio.premier.impl.data.repositores.converter

import com.miralio.premier.impl.data.models.response.converter.ConverterResponse
import retrofit2.http.GET

interface ConverterPremierService {

    @GET("/v4/premier/api/v3/lots/")
    suspend fun getConverter(): ConverterResponse
}
