/*
 * Retrofit endpoint: one suspending GET of v4/startup-config/, relative to the base URL, decoded
 * into StartupConfigResponse.
 */
package com.miralio.commons.startupconfig.impl.repositories.client

import com.miralio.commons.startupconfig.impl.repositories.client.models.StartupConfigResponse

import retrofit2.http.GET

internal interface StartupConfigClient {

    @GET("v4/startup-config/")
    suspend fun getStartupConfig(): StartupConfigResponse
}
