/*
 * Contract for building the account details screen as a Fragment from an AccountModel.
 */
package com.miralio.account.details.api

import androidx.fragment.app.Fragment
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface AccountDetailsFragmentFactory {

    fun create(accountModel: AccountModel): Fragment
}
