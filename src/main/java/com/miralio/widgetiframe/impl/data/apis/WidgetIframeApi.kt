/*
 * Retrofit endpoint that fetches the widget config script as a raw response body.
 */
package com.miralio.widgetiframe.impl.data.apis

import okhttp3.ResponseBody
import retrofit2.http.GET

interface WidgetIframeApi {
    @GET("cnf/config-widgets.js?v=3")
    suspend fun getWidgetConfig(): ResponseBody
}
