package app.remote.source

/**
 * Suspending reads of the remote config.
 */
interface RemoteSource {

    suspend fun fetchConfig()

    suspend fun fetchByKey(key: String)
}
