/*
 * Retrofit suspend endpoints on one verified_device path: GET reads the device record, POST sends
 * a token.
 */
package com.miralio.features.welnelia.activation.impl.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ActivationApi {

    @GET("/v4/push/api/v1/verified_device/")
    suspend fun getVerifiedDevice(): VerifiedDevice

    @POST("/v4/push/api/v1/verified_device/")
    suspend fun verifyDevice(@Body body: VerifyDeviceBody)
}
