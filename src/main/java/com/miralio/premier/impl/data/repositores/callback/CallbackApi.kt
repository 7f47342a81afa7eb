package com.miralio.premier.impl.data.repositores.callback

import com.miralio.premier.impl.data.models.request.CallbackRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The API to request callback request
 */
internal interface CallbackApi {

    /**
     * Send callback request
     */
    @POST("/v4/premier/api/v3/callback/")
    suspend fun request(
        @Body callbackRequest: CallbackRequest,
    )
}
