/*
 * Opens the trading-password change flow by returning the flow fragment built for the given
 * account.
 */
package com.miralio.account.changetradingpassword.impl.presentation.flow

import androidx.fragment.app.Fragment
import com.miralio.account.changetradingpassword.api.ChangeAlnoTroFragmentFactory
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject

class ChangeAlnoTroFragmentFactoryImpl @Inject constructor() :
    ChangeAlnoTroFragmentFactory {

    override fun create(accountModel: AccountModel): Fragment {
        return ChangeAlnoTroFlowFragment.newInstance(accountModel)
    }
}
