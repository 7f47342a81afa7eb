/*
 * Gets the server time from MissServerInfoApi, which takes no account, and returns only the nested
 * time field.
 */
package com.miralio.terminal.connection.provider.time.datasource.retail

import com.miralio.terminal.connection.provider.time.datasource.ServerTimeDataSource
import com.miralio.terminal.connection.provider.time.datasource.retail.api.MissServerInfoApi
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

internal class MissServerTimeDataSource @Inject constructor(
    private val api: MissServerInfoApi
) : ServerTimeDataSource {

    /**
     * rxSingle runs the request once per subscription, and any thrown failure becomes onError.
     */
    override fun getServerTime(): Single<Long> = rxSingle {
        api.getServerInfo().serverInfo.time
    }
}
