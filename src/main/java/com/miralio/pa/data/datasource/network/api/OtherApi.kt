package com.miralio.pa.data.datasource.network.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface OtherApi {
    @GET
    fun downloadFile(
        @Url link: String
    ): Single<ResponseBody>
}
