package com.miralio.pa.data.datasource.network.api

import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface ConfigStoreApi {
    @GET("v2/configs-store/config/")
    suspend fun get(): Map<String, JsonElement>

    /**
     * Reads use the "v2/" path, while this write patches the path without a version prefix.
     */
    @PATCH("configs-store/config/")
    suspend fun put(@Body request: JsonElement)

    @GET("v1/settings/favourites/")
    suspend fun getFavoriteInstruments(): DataFavouriteInstruments

    @PATCH("v1/settings/favourites/")
    suspend fun setFavoriteInstruments(@Body request: SetFavouriteInstrumentsRequest): Unit
}
