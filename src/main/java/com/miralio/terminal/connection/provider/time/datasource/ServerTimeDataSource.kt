/*
 * Contract for fetching the server's time as a single Long value.
 */
package com.miralio.terminal.connection.provider.time.datasource

import io.reactivex.Single

interface ServerTimeDataSource {
    fun getServerTime(): Single<Long>
}
