/*
 * Produces an account's title by delegating to the shared getTitle extension; it is injectable and
 * has no dependencies.
 */
package com.miralio.account.details.presentation.main.viewmodel.factories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.getTitle

import javax.inject.Inject

class TitleFactoryImpl @Inject constructor() : TitleFactory {

    override fun create(accountModel: AccountModel): String =
        accountModel.getTitle()
}
