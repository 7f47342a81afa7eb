/*
 * Analytics contract for the accounts list: archiving, restoring and switching accounts, where a
 * switch also carries the place it started from.
 */
package com.miralio.features.accountlist.impl.utils.analytics

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin

interface AccountsListAnalytics {
    fun trackAccountIsArchived(account: AccountModel)
    fun trackAccountIsUnarchived(account: AccountModel)
    fun trackSelectedAccount(account: AccountModel, origin: Origin)
}
