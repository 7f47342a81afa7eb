/*
 * Supplies Account values to subscribers as an RxJava Observable.
 */
package com.miralio.terminal.connection.provider.account

import com.miralio.terminal.connection.model.Account
import io.reactivex.Observable

interface AccountProvider {
    fun listen(): Observable<Account>
}
