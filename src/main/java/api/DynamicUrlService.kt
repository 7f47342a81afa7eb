package api

import functions.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url
import vx1.n_2

interface DynamicUrlService {
    /**
     * General HTTP GET method for the given [link].
     */
    @GET
    fun fetch(@Url link: String): n_2<ResponseBody>
}
