/*
 * Retrofit definition of the statuses endpoint, where the body is read as a wrapper whose "data"
 * field holds the ValriRoResponse.
 */
package com.miralio.valriro.impl.data.apis

import com.miralio.valriro.impl.data.apis.models.ValriRoResponse
import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

interface ValriRoApi {

    @GET("v4/mpso/api/v2/statuses")
    suspend fun getValriRo(): DataResponse<ValriRoResponse>

    class DataResponse<T>(@SerializedName("data") val data: T)

}
