package app.coroutine.state

import app.premier.model.PremierProgress

import i52.f_2

/**
 * API for fetching premier progress.
 */
interface PremierProgressApi {
    /**
     * Fetches progress details from the server.
     */
    @f_2("/v4/premier/api/v4/progress/")
    suspend fun getProgress(): PremierProgress
}
