package recaptcha

import retrofit2.http.GET
import i52.t_2

/**
 * SiteKeyApiClient implements this by forwarding every call to a service built from this
 * interface.
 */
interface SiteKeyApi {

    @GET("v1/mobile/site-key")
    suspend fun fetchSiteKey(
        @t_2("appId") appId: String,
        @t_2("outOfStore") outOfStore: Boolean,
        @t_2("platform") platform: String,
    ): SiteKeyResponse

}
