/*
 * Adapts the Context-based contract to AccountTypeBadgeModelFactory. It wraps the given Context in
 * a new AccountTypeTextProviderImpl on each call and passes the account and flag through
 * unchanged.
 */
package com.miralio.accounttypes.impl.factory

import android.content.Context
import com.miralio.accounttypes.impl.factory.provider.AccountTypeTextProviderImpl
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject

internal class AccountTypesBadgeFactoryImpl @Inject constructor(
    private val accountTypeBadgeModelFactory: AccountTypeBadgeModelFactory
) : AccountTypesBadgeFactory {
    override fun create(
        accountModel: AccountModel,
        context: Context,
        includeDemoOrReal: Boolean
    ): List<AccountTypeBadgeModel> {
        // Because a new provider is built per call, strings are read from whichever Context this
        // call receives.
        return accountTypeBadgeModelFactory.create(
            accountModel,
            AccountTypeTextProviderImpl(context),
            includeDemoOrReal
        )
    }
}
