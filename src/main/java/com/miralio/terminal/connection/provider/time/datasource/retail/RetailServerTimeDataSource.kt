/*
 * Gets the server time for the injected account from RetailServerInfoApi, dropping the response's
 * name and status.
 */
package com.miralio.terminal.connection.provider.time.datasource.retail

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.provider.time.datasource.ServerTimeDataSource
import com.miralio.terminal.connection.provider.time.datasource.retail.api.RetailServerInfoApi
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

internal class RetailServerTimeDataSource @Inject constructor(
    private val api: RetailServerInfoApi,
    private val account: AccountModel
) : ServerTimeDataSource {

    /**
     * account.number is read on each subscription and fills the URL path, and request failures
     * reach subscribers as onError.
     */
    override fun getServerTime(): Single<Long> = rxSingle {
        api.getServerInfo(account.number).serverInfo.time
    }
}
