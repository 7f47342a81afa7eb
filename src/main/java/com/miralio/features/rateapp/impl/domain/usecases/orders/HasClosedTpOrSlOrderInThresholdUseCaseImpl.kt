/*
 * Decides whether the selected account has an order whose profit, as a percentage of the account's
 * current equity, reaches a threshold. Demo accounts always yield false. For other accounts,
 * orders from GetRateAppOrdersUseCase are scanned, and the first match ends the scan. When the
 * class is built by injection, the threshold comes from getExpectedProfitThreshold().
 */
package com.miralio.features.rateapp.impl.domain.usecases.orders

import com.miralio.features.rateapp.api.domain.usecases.HasClosedTpOrSlOrderInThresholdUseCase
import com.miralio.features.rateapp.impl.domain.calculator.GetProfitInPercentsCalculator
import com.miralio.features.rateapp.impl.domain.models.getExpectedProfitThreshold
import com.miralio.features.rateapp.impl.domain.repositories.RateAppAccountsRepository
import com.miralio.features.rateapp.impl.domain.usecases.orders.get.GetRateAppOrdersUseCase
import javax.inject.Inject

/**
 * The primary constructor takes the threshold directly, while the injected secondary constructor
 * below fills in the default.
 */
internal class HasClosedTpOrSlOrderInThresholdUseCaseImpl(
    private val accountsRepository: RateAppAccountsRepository,
    private val getRateAppOrdersUseCase: GetRateAppOrdersUseCase,
    private val getProfitInPercentsCalculator: GetProfitInPercentsCalculator,
    private val threshold: Double
) : HasClosedTpOrSlOrderInThresholdUseCase {
    @Inject
    constructor(
        accountsRepository: RateAppAccountsRepository,
        getRateAppOrdersUseCase: GetRateAppOrdersUseCase,
        getProfitInPercentsCalculator: GetProfitInPercentsCalculator
    ) : this(
        accountsRepository = accountsRepository,
        getRateAppOrdersUseCase = getRateAppOrdersUseCase,
        getProfitInPercentsCalculator = getProfitInPercentsCalculator,
        threshold = getExpectedProfitThreshold()
    )
    override suspend fun execute(): Boolean {
        val account = accountsRepository.getCurrentSelectedAccount()
        val isDemoAccount = account.isDemo()
        return when {
            // Demo accounts return false before any orders are fetched.
            isDemoAccount -> false
            else -> {
                // Every order is measured against the same current account equity, and an empty
                // order list gives false. For example, equity 1000 and profit 30 give 3.0, which
                // meets the default threshold of 3.0.
                val hasClosedOrderWithProfitAndThreshold = getRateAppOrdersUseCase.execute()
                    .any { order ->
                        getProfitInPercentsCalculator.calculate(account.equity, order.profit) >= threshold
                    }
                hasClosedOrderWithProfitAndThreshold
            }
        }
    }
}
