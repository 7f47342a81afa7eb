/*
 * Supplies the currently selected account, or null, when asked on demand.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

internal interface CurrentSelectedAccountProvider {
    fun provide(): AccountModel?
}
