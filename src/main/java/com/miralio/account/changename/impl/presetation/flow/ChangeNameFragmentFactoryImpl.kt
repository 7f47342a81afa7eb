/*
 * Supplies the entry fragment of the change-name flow for a given account by delegating to the
 * flow fragment's newInstance. The constructor takes no dependencies.
 */
package com.miralio.account.changename.impl.presetation.flow

import androidx.fragment.app.Fragment
import com.miralio.account.changename.ChangeNameFragmentFactory
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import javax.inject.Inject

class ChangeNameFragmentFactoryImpl @Inject constructor() : ChangeNameFragmentFactory {

    override fun create(accountModel: AccountModel): Fragment =
            ChangeAccountNameFragmentFlow.newInstance(accountModel)
}
