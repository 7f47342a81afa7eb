package app.coroutine.state

import app.premier.model.PremierProgress

import retrofit2.http.GET

/**
 * API for fetching premier progress.
 */
interface PremierProgressApi {
    /**
     * Fetches progress details from the server.
     */
    @GET("/v4/premier/api/v4/progress/")
    suspend fun getProgress(): PremierProgress
}
