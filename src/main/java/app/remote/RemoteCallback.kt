package app.remote

/**
 * Both lookups suspend until the remote state is resolved.
 */
interface RemoteCallback {

    suspend fun resolveState()

    suspend fun resolveByKey(key: String)
}
