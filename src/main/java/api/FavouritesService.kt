/*
 * Retrofit suspend calls reading (GET) and saving (POST) the favourites list at the same path.
 */
package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FavouritesService {
    @GET("v1/settings/favourites/")
    suspend fun getFavourites(): DataFavouriteInstruments
    @POST("v1/settings/favourites/")
    suspend fun saveFavourites(@Body request: SetFavouriteInstrumentsRequest)
}
