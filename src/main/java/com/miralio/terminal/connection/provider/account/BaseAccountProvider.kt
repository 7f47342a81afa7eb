/*
 * Implements AccountProvider by passing listen straight to the injected AccountDataSource, so
 * which account values arrive, and when, depends entirely on the data source that dependency
 * injection binds.
 */
package com.miralio.terminal.connection.provider.account

import com.miralio.terminal.connection.model.Account
import com.miralio.terminal.connection.provider.account.datasource.AccountDataSource
import io.reactivex.Observable
import javax.inject.Inject

class BaseAccountProvider @Inject constructor(
    private val dataSource: AccountDataSource,
): AccountProvider {
    override fun listen(): Observable<Account> {
        return dataSource.listen()
    }
}
