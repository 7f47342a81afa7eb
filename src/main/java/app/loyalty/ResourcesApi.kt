/*
 * Declares the Retrofit call that fetches localization resources, with the language code as a path
 * segment.
 */
package app.loyalty

import app.exd.LocalizationResources
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ResourcesApi {

    @GET("v4/loyalty/v1/resources/android/{language}")
    suspend fun getResources(@Path("language") language: String): Response<LocalizationResources>

}
