/*
 * Declares a Retrofit GET endpoint whose suspend call returns the parsed premier progress response
 * body.
 */
package com.miralio.premier.impl.data.repositores.progress

import com.miralio.premier.impl.data.models.response.DataPremierProgress
import retrofit2.http.GET

internal interface PremierProgressApi {

    @GET("/v4/premier/api/v4/progress/")
    suspend fun getPremierProgress(): DataPremierProgress
}
