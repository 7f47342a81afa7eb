/*
 * Navigation contract for the change-name feature: open the edit screen for an account, step back,
 * or close the feature.
 */
package com.miralio.account.changename.impl.presetation.utils

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface ChangeAccountNameRouter {

    fun openChangeAccountName(accountModel: AccountModel)

    fun goBack()

    fun closeFeature()
}
