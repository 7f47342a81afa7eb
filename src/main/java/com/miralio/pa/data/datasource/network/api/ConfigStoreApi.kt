/*
 * Retrofit suspend endpoints that read and patch a config map of JSON values, and read and patch
 * the list of favourite instruments.
 */
package com.miralio.pa.data.datasource.network.api

import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface ConfigStoreApi {
    /**
     * Each key maps to a raw JsonElement, so callers parse each value's type themselves.
     */
    @GET("v2/configs-store/config/")
    suspend fun get(): Map<String, JsonElement>

    /**
     * Patches the same "v2/" config the reads use.
     */
    @PATCH("v2/configs-store/config/")
    suspend fun put(@Body request: JsonElement)

    @GET("v1/settings/favourites/")
    suspend fun getFavoriteInstruments(): DataFavouriteInstruments

    @PATCH("v1/settings/favourites/")
    suspend fun setFavoriteInstruments(@Body request: SetFavouriteInstrumentsRequest): Unit
}
