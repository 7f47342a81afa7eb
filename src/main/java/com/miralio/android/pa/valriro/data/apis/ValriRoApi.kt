/*
 * Declares a suspending Retrofit GET that returns the statuses payload wrapped in DataResponse.
 */
package com.miralio.android.pa.valriro.data.apis

import com.miralio.valriro.impl.data.apis.models.ValriRoResponse
import com.miralio.core.utils.DataResponse
import retrofit2.http.GET

interface ValriRoApi {
    @GET("v4/mpso/api/v2/statuses")
    suspend fun getValriRo(): DataResponse<ValriRoResponse>
}
