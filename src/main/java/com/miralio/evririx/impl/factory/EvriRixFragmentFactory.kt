/*
 * Builds the Fragment to show for a given AccountModel.
 */
package com.miralio.evririx.impl.factory

import androidx.fragment.app.Fragment
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface EvriRixFragmentFactory {

    fun create(accountModel: AccountModel): Fragment
}
