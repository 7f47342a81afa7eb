/*
 * Contract for turning an account into badge models, using a Context for text and a flag for the
 * demo/real badge.
 */
package com.miralio.accounttypes.impl.factory

import android.content.Context
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal interface AccountTypesBadgeFactory {
    fun create(
        accountModel: AccountModel,
        context: Context,
        includeDemoOrReal: Boolean
    ): List<AccountTypeBadgeModel>
}
