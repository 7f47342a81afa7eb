/*
 * Starts a trading password change and records when it happened. Demo accounts have the password
 * changed at once and receive an empty Verification. Real accounts receive the Verification
 * returned by the change request. The current time is then saved, so later elapsed-time checks
 * measure from this request.
 */
package com.miralio.account.changetradingpassword.impl.domain.usecases.request

import com.miralio.account.changetradingpassword.impl.domain.model.Password
import com.miralio.account.changetradingpassword.impl.domain.model.date.DateImpl
import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroDateRepository
import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroRepository
import account5.Verification
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.date.api.NowDateFactory
import javax.inject.Inject

internal class RequestToChangePasswordUseCaseImpl @Inject constructor(
    private val alnoTroDateRepository: AlnoTroDateRepository,
    private val alnoTroRepository: AlnoTroRepository,
    private val dateFactory: NowDateFactory
) : RequestToChangePasswordUseCase {

    override suspend fun execute(accountModel: AccountModel, password: Password): Verification {
        // Non-real accounts are changed directly with no verification step, so Verification.EMPTY
        // is returned.
        val verification = if (!accountModel.isReal) {
            alnoTroRepository.changeDemoAccountPassword(accountModel, password)
            Verification.EMPTY
        } else {
            alnoTroRepository.requestToChange(accountModel, password)
        }
        // This runs only after either repository call returns. If that call throws, no date is
        // saved.
        alnoTroDateRepository.saveLastRequestDate(DateImpl(dateFactory.create()))
        return verification
    }
}
