/*
 * One suspending Retrofit GET that puts a code into the URL path.
 */
package app.partner2

import retrofit2.http.GET
import retrofit2.http.Path

interface PartnerApi {
    @GET("v1/partner/check_code/{code}/")
    suspend fun checkCode(@Path("code") code: String)
}
