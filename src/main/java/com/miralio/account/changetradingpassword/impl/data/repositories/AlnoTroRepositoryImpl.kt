/*
 * Adapts the Rx-based account repository to suspend functions. Each call unwraps the domain value
 * wrappers, passes the account number, and awaits the returned Rx source. confirmPasswordChange
 * takes the Verification that requestToChange returns, so a change request comes before its
 * confirmation.
 */
package com.miralio.account.changetradingpassword.impl.data.repositories

import com.miralio.account.changetradingpassword.impl.domain.model.Code
import com.miralio.account.changetradingpassword.impl.domain.model.Password
import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroRepository
import account5.Verification
import com.miralio.android.pa.api.repository.account.AccountRepository
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

internal class AlnoTroRepositoryImpl @Inject constructor(
	private val accountRepository: AccountRepository
) : AlnoTroRepository {

	/**
	 * Demo accounts change the password in a single call with no verification step, unlike the
	 * request and confirm pair below.
	 */
	override suspend fun changeDemoAccountPassword(accountModel: AccountModel, password: Password) =
		accountRepository.changeDemoAccountPassword(
			accountModel.number,
			password.value
		).await()

	/**
	 * The repository receives the verification value before the code, which is the reverse of this
	 * method's parameter order.
	 */
	override suspend fun confirmPasswordChange(accountModel: AccountModel, code: Code, verification: Verification) =
		accountRepository.confirmPasswordChange(accountModel.number, verification.value, code.value).await()

	/**
	 * A null result from the awaited call is replaced by Verification.EMPTY, which keeps the
	 * return type non-null for the confirm step.
	 */
	override suspend fun requestToChange(accountModel: AccountModel, password: Password): Verification =
		accountRepository.requestPasswordChange(accountModel.number, password.value).await() ?: Verification.EMPTY
}
