package com.miralio.performance.presentation.benefits.commons.viewmodels

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

/**
 * Supplies the currently selected account, or null, each time it is read.
 */
fun interface CurrentSelectedAccountProvider {

    fun provide(): AccountModel?
}
