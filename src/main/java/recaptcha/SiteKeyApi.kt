/*
 * Retrofit interface declaring a suspending GET to v1/mobile/site-key with appId, outOfStore and
 * platform query parameters, decoded into SiteKeyResponse.
 */
package recaptcha

import retrofit2.http.GET
import retrofit2.http.Query

interface SiteKeyApi {

    @GET("v1/mobile/site-key")
    suspend fun fetchSiteKey(
        @Query("appId") appId: String,
        @Query("outOfStore") outOfStore: Boolean,
        @Query("platform") platform: String,
    ): SiteKeyResponse

}
