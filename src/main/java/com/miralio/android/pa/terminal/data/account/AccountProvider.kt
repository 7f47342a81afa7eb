/*
 * Defines a stream that delivers account state each time it changes.
 */
package com.miralio.android.pa.terminal.data.account

import io.reactivex.Observable

interface AccountProvider {

    fun listen(): Observable<Account>

}
