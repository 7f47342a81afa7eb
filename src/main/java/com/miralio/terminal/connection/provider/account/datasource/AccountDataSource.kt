/*
 * Source of Account values, read by AccountProvider implementations through listen.
 */
package com.miralio.terminal.connection.provider.account.datasource

import com.miralio.terminal.connection.model.Account
import io.reactivex.Observable

interface AccountDataSource {
    fun listen(): Observable<Account>
}
