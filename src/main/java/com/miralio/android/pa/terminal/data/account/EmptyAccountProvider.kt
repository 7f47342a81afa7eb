/*
 * Wraps one fixed AccountModel as an AccountProvider. listen maps it to AccountData and passes the
 * result to fw5.v0.
 */
package com.miralio.android.pa.terminal.data.account

import unnamed.AccountData
import unnamed.AccountProvider
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.fw5

class EmptyAccountProvider(val account : AccountModel): AccountProvider {
    override fun listen(): fw5<AccountData> {
        return fw5.v0(map(account))
    }

    /**
     * Balance becomes a Double, the fourth field is always 0.0, and leverage is converted with
     * toInt.
     */
    fun map(n: AccountModel): AccountData {
        return AccountData(
                n.id,
                n.isDemo,
                n.balance.toDouble(),
                0.0,
                n.currency,
                n.leverage.toInt()
        )

    }

}
