/*
 * Declares a synchronous, invokable step that builds a LossWarningModel from an account and a
 * connection-layer Order.
 */
package com.miralio.features.terminal.api.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.api.domain.model.LossWarningModel
import com.miralio.terminal.connection.model.Order

interface GetLossWarningModelUseCase {
    operator fun invoke(account: AccountModel, order: Order): LossWarningModel
}
