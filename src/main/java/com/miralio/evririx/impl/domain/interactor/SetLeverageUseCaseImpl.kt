/*
 * Changes the leverage by passing the account's number and the leverage's raw value to the
 * repository. It adds no checks, and any exception from the repository reaches the caller.
 */
package com.miralio.evririx.impl.domain.interactor

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import com.miralio.evririx.impl.domain.repositories.LeverageRepository
import javax.inject.Inject

class SetLeverageUseCaseImpl @Inject constructor(
  private val leverageRepository: LeverageRepository,
) : SetLeverageUseCase {

  override suspend fun execute(accountModel: AccountModel, leverage: Leverage) {
    leverageRepository.setLeverage(
      accountNumber = accountModel.number,
      leverage = leverage.value
    )
  }
}
