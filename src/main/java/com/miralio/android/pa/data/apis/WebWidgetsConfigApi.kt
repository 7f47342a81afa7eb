/*
 * Retrofit endpoint that fetches the widget config script as a raw, unparsed body.
 */
package com.miralio.android.pa.data.apis

import okhttp3.ResponseBody
import retrofit2.http.GET

interface WebWidgetsConfigApi {

    @GET("cnf/config-widgets.js?v=3")
    suspend fun getWidgetConfig(): ResponseBody
}
