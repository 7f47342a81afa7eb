/*
 * Funds page of the account-details pager. It keeps the AccountModel it was built with, hands it
 * to each new AccountDetailsFundFragment and uses the funds string resource as its title.
 */
package com.miralio.account.details.presentation.main.view.widgets.tabs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.account.details.impl.R

internal class FundsTab(private val accountModel: AccountModel) : Tab {

    override fun createFragment(): Fragment =
        AccountDetailsFundFragment.newInstance(accountModel)

    @StringRes
    override fun getTitleResId(): Int = R.string.account_details_funds
}
