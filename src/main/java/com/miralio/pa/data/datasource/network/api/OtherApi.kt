/*
 * RxJava Single endpoints that return the startup config as an untyped map and download a raw body
 * from a caller-given URL.
 */
package com.miralio.pa.data.datasource.network.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface OtherApi {
    @get:GET("v4/startup-config/")
    val startupConfig: Single<HashMap<String, Any>>

    @GET
    fun downloadFile(
        @Url link: String
    ): Single<ResponseBody>
}
