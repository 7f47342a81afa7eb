package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

import account4.AccountModel
import app.session2.ExperimentKey
import app.flow11.ExperimentManager
import app.coroutine3.FeedSource
import formatting.round
import formula.FormulaLeverageRule
import kotlinx.coroutines.flow.first
import java.math.RoundingMode

internal class LeverageRulesProvider(
    private val account: AccountModel,
    private val experimentManager: ExperimentManager,
    private val quotesProvider: FeedSource,
) {

    /**
     * Loads [DataLeverageRule]s from [ExperimentManager] and converts them to [FormulaLeverageRule]s,
     * scaling the equity bounds by the USD rate of the account currency.
     */
    suspend fun fetchLeverageRules(): List<FormulaLeverageRule>? {
        val configItem = experimentManager.getConfig(ExperimentKey.LEVERAGE_RULES)
        @Suppress("UNCHECKED_CAST")
        val dataConverter = if (configItem.payload == null) {
            null
        } else {
            configItem.parsePayload(LeverageRuleListType().type!!)
        } as List<DataLeverageRule>?
        val accountCurrency = account.currency
        // This suspends until the first quote arrives, even when there are no rules, and the rate
        // is read only once per call.
        val quote = quotesProvider.subscribe("USD", accountCurrency, "").first()
        val askPrice = quote.ask

        // With ask 1.23456, equityFrom 1000 becomes 1234.56 rounded to 1234.56, and equityTo 5000
        // becomes 6172.8 rounded to 6172.80.
        return dataConverter?.map {
            val mode = RoundingMode.HALF_EVEN
            FormulaLeverageRule(
                // both bounds are rounded after scaling
                equityFrom = (it.equityFrom * askPrice).round(2, mode),
                equityTo = it.equityTo?.let { equityTo -> (equityTo * askPrice).round(2, mode) },
                leverage = it.leverage,
            )
        }
    }
}
