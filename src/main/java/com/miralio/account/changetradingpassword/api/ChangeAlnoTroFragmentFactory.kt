/*
 * Builds a Fragment for a given account; it is the only member of this API contract.
 */
package com.miralio.account.changetradingpassword.api

import androidx.fragment.app.Fragment
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface ChangeAlnoTroFragmentFactory {

    fun create(accountModel: AccountModel): Fragment
}
