/*
 * Builds the account details screen as a Fragment by passing the given account model to
 * DetailsFragmentFlow.newInstance; the factory holds no state and is created through injection.
 */
package com.miralio.account.details.presentation.flow

import androidx.fragment.app.Fragment
import com.miralio.account.details.api.AccountDetailsFragmentFactory
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject

internal class AccountDetailsFragmentFactoryImpl @Inject constructor() : AccountDetailsFragmentFactory {

    override fun create(
        accountModel: AccountModel
    ): Fragment {
        return DetailsFragmentFlow.newInstance(accountModel)
    }
}
