/*
 * Forwards both RemoteCallback calls straight to the wrapped RemoteSource: state becomes
 * fetchConfig, and keyed lookups become fetchByKey.
 */
package app.remote

import app.remote.source.RemoteSource

class CacheDataSourceAdapter(
    val dataSource: RemoteSource
) : RemoteCallback {


    override suspend fun resolveState() {
        dataSource.fetchConfig()
    }

    override suspend fun resolveByKey(key: String) {
        dataSource.fetchByKey(key)
    }
}
