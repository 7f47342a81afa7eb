/*
 * Declares a Retrofit GET that loads the startup config from a URL given on each call.
 */
package app.api

import app.startup.config.StartupConfigResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal interface ResourceApi {
    @GET
    suspend fun fetch(@Url url: String): Response<StartupConfigResponse>
}
