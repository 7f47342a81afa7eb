/*
 * Contract for turning an account model into a display title.
 */
package com.miralio.account.details.presentation.main.viewmodel.factories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface TitleFactory {
    fun create(accountModel: AccountModel): String
}
