/*
 * Retrofit interface: postCallback suspends while POSTing a CallbackRequest as the body to the
 * callback path.
 */
package app.premier.progress

import callback.CallbackRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface CallbackApi {

    @POST("/v4/premier/api/v3/callback/")
    suspend fun postCallback(@Body callbackRequest: CallbackRequest)
}
