/*
 * Serves one Account built from the injected AccountModel: listen uses Observable.just, so each
 * subscriber gets that single item and then completion, and never sees later changes. The
 * conversion copies the number, demo flag, balance, currency and leverage value, and sets the
 * fourth constructor argument to zero.
 */
package com.miralio.terminal.connection.provider.account.datasource.empty

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Account
import com.miralio.terminal.connection.provider.account.datasource.AccountDataSource
import io.reactivex.Observable
import javax.inject.Inject

class EmptyAccountDataSource @Inject constructor(
    val account: AccountModel
) : AccountDataSource {

    override fun listen(): Observable<Account> {
        return Observable.just(account.toAccount())
    }

    private fun AccountModel.toAccount(): Account {
        return Account(
            number,
            isDemo(),
            balance,
            0.0,
            currency,
            leverage.value
        )
    }
}
