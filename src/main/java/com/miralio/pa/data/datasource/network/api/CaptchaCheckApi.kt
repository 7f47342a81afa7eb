/*
 * Posts a captcha answer to a URL the caller passes in, returning an RxJava Single with no body.
 */
package com.miralio.pa.data.datasource.network.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CaptchaCheckApi {

    @POST
    fun check(
        @Url imgUrl: String,
        @Body captchaCheckRequest: CaptchaCheckRequest
    ): Single<Unit>
}
