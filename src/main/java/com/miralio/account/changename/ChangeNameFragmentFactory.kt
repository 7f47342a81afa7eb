/*
 * Contract for building a Fragment for a given AccountModel.
 */
package com.miralio.account.changename

import androidx.fragment.app.Fragment
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface ChangeNameFragmentFactory {

    fun create(accountModel: AccountModel): Fragment
}
