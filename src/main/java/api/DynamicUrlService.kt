package api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url
import io.reactivex.Single

interface DynamicUrlService {
    /**
     * General HTTP GET method for the given [link].
     */
    @GET
    fun fetch(@Url link: String): Single<ResponseBody>
}
