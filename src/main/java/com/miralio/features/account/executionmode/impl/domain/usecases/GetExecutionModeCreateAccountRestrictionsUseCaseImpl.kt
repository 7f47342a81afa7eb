/*
 * Builds the restrictions used when creating an account from two parts: the market execution mode
 * currency set and an isUserAbuser flag derived from the user trader profile repository.
 */
package com.miralio.features.account.executionmode.impl.domain.usecases

import com.miralio.features.account.executionmode.api.domain.models.CreateAccountExecutionModeRestrictions
import com.miralio.features.account.executionmode.api.domain.usecases.GetExecutionModeCreateAccountRestrictionsUseCase
import com.miralio.features.account.executionmode.impl.domain.repositories.ExecutionModeCurrenciesRepository
import com.miralio.features.account.executionmode.impl.domain.repositories.UserTraderProfileRepository
import javax.inject.Inject

class GetExecutionModeCreateAccountRestrictionsUseCaseImpl @Inject constructor(
    private val currenciesRepository: ExecutionModeCurrenciesRepository,
    private val userTraderProfileRepository: UserTraderProfileRepository
) : GetExecutionModeCreateAccountRestrictionsUseCase {

    override suspend fun invoke(): CreateAccountExecutionModeRestrictions {
        // The flag is the negation of isChangeExecutionModeAvailable, so it is true only when the
        // repository reports that changing is unavailable; any Throwable from that call gives
        // false instead of propagating.
        val isChangeExecutionModeAllowedForUser = try {
            userTraderProfileRepository.isChangeExecutionModeAvailable().not()
        } catch (e: Throwable) {
            false
        }

        // The currencies are fetched after the profile check, whatever that check returned.
        return CreateAccountExecutionModeRestrictions(
            marketExecutionModeCurrencies = currenciesRepository.getMarketExecutionModeCurrencies(),
            isUserAbuser = isChangeExecutionModeAllowedForUser
        )
    }
}
