/*
 * Turns one CalculationModel into the list of info rows (label and value pairs) shown while an
 * order is being created. Each row gets its own Flow, and create combines the six of them. Four
 * rows are single-value flows built straight from the calculation. Volume in USD follows a live
 * cross quote, and leverage is re-polled every second from LeverageProvider, the account and
 * Market. Every currency amount is formatted with the account currency, read through accountModel
 * at the moment each row, dialog text or formula is built. Fees and leverage rows carry info
 * actions that open dialogs through the router.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.Text
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.features.terminal.impl.presentation.commons.utils.volumeMeasure
import com.miralio.features.terminal.impl.presentation.commons.utils.toLeverageFormat
import com.miralio.features.terminal.impl.presentation.order.create.models.FormulaItem
import com.miralio.features.terminal.impl.presentation.order.create.models.OrderInfoItem
import com.miralio.features.terminal.impl.presentation.order.create.routers.OrderInfoRouter
import com.miralio.terminal.connection.market.Market
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.provider.MutableAccount
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Holds no mutable state of its own; every value comes from the injected providers or from the
 * calculation passed to create.
 */
internal class OrderInfoItemsFlowFactoryImpl @Inject constructor(
    private val mutableAccount: MutableAccount,
    private val leverageProvider: LeverageProvider,
    private val quotesProvider: QuotesProvider,
    private val market: Market,
    private val router: OrderInfoRouter
) : OrderInfoItemsFlowFactory {

    override fun create(calculation: CalculationModel): Flow<List<OrderInfoItem>> {
        val volumeItem = createVolumeItemFlow(calculation)
        val volumeInUsdItem = createVolumeInUsdItemFlow(calculation)
        val feesItem = createFeesItemFlow(calculation)
        val leverageItem = createLeverageItemFlow(calculation)
        val swapItem = createSwapItemFlow(calculation)
        val pipValueItem = createPipValueItemFlow(calculation)

        // The vararg combine waits until all six flows have emitted once, so nothing appears until
        // the first leverage poll has received an equity value. The list order is fees, leverage,
        // swap, pip value, volume, volume in USD, which differs from the order the flows are
        // created above. Later emissions come whenever the quote or leverage flow changes, and
        // equal consecutive lists are dropped.
        return combine(
            feesItem,
            leverageItem,
            swapItem,
            pipValueItem,
            volumeItem,
            volumeInUsdItem
        ) { items ->
            items.toList()
        }.distinctUntilChanged()
    }

    private fun createVolumeItemFlow(calculation: CalculationModel): Flow<OrderInfoItem> {
        // The "~ " prefix is added only when calculation.type.isPending. The unit label comes from
        // the instrument's volumeMeasure.
        val item = OrderInfoItem(
            label = Text.Resource(R.string.order_info_view_label_volume_in_units),
            value = Text.Resource(
                R.string.order_info_view_label_volume_in_units_value,
                arrayOf(Text.Value((if (calculation.type.isPending) "~ " else "") + calculation.volumeInUnits.toMoneyFormat()), calculation.instrument.volumeMeasure)
            )
        )
        return flowOf(item)
    }

    private fun createVolumeInUsdItemFlow(calculation: CalculationModel): Flow<OrderInfoItem> {
        // Each distinct USD volume from the quote stream becomes a new row, and it gets the same
        // pending-only "~ " prefix as the volume row.
        return listenVolumeInUsd(calculation = calculation)
            .map { volumeInUsd ->
                OrderInfoItem(
                    label = Text.Resource(R.string.order_info_view_label_volume_in_usd),
                    value = Text.Value(
                        (if (calculation.type.isPending) "~ " else "") + volumeInUsd.toMoneyFormatWithCurrency(
                            "USD"
                        )
                    )
                )
            }
    }

    private fun createFeesItemFlow(calculation: CalculationModel): Flow<OrderInfoItem> {
        // Unlike the volume rows, the fees value always gets the "~ " prefix. The formula list is
        // built only when the info button is tapped, from the FeesModel captured here, so the
        // currency is read at tap time.
        return feesModelFlow(calculation = calculation)
            .map { feesModel ->
                OrderInfoItem(
                    label = Text.Resource(R.string.order_info_view_label_fees),
                    value = Text.Value(
                        "~ " + feesModel.fees.toMoneyFormatWithCurrency(accountModel.currency)
                    ),
                    infoButtonAction = {
                        router.openFormulaDialog(
                            titleRes = R.string.order_info_formula_fees_title,
                            items = buildFeesFormula(model = feesModel)
                        )
                    }
                )
            }
    }

    private fun createLeverageItemFlow(calculation: CalculationModel): Flow<OrderInfoItem> {
        // Each emitted LeverageModel yields a new row. The dialog text is chosen on tap from that
        // captured model and the calculation's instrument.
        return leverageModelFlow(calculation = calculation)
            .map { leverage ->
                OrderInfoItem(
                    label = Text.Resource(R.string.order_info_view_label_leverage),
                    value = leverage.leverage.toLeverageFormat(),
                    infoButtonAction = {
                        router.openInfoDialog(
                            titleRes = R.string.order_info_leverage_title,
                            text = buildLeverageText(
                                model = leverage,
                                instrument = calculation.instrument
                            )
                        )
                    }
                )
            }
    }

    private fun createSwapItemFlow(calculation: CalculationModel): Flow<OrderInfoItem> {
        val item = OrderInfoItem(
            label = Text.Resource(R.string.order_info_view_label_swap_per_day),
            value = Text.Value(
                calculation.swapInAccountCurrencyPerDay.toMoneyFormatWithCurrency(
                    currency = accountModel.currency
                )
            )
        )
        return flowOf(item)
    }

    private fun createPipValueItemFlow(calculation: CalculationModel): Flow<OrderInfoItem> {
        // The pip value is emitted once, so this row never changes during a subscription.
        return flowOf(calculation.pipValueInAccountCurrency)
            .map { pipValueText ->
                OrderInfoItem(
                    label = Text.Resource(R.string.order_info_view_label_pip_value),
                    value = Text.Value(
                        pipValueText.toMoneyFormatWithCurrency(
                            currency = accountModel.currency
                        )
                    )
                )
            }
    }

    private fun buildLeverageText(model: LeverageModel, instrument: Instrument): Text {
        // Branch order matters only between the first two cases, because isLimitedByEquity is
        // false whenever HMR or fixed margin applies. An instrument with fixed margin whose
        // leverage is also cut by HMR shows the HMR text. If HMR exists but does not lower the
        // leverage, and there is no fixed margin, the text falls through to the max leverage case.
        return when {
            // high margin requirements leverage
            model.isLimitedByHmr -> {
                Text.Resource(
                    R.string.order_info_leverage_text_hmr_leverage,
                    arrayOf(model.leverage.toLeverageFormat())
                )
            }

            // fixed leverage
            model.isLimitedByFixedMargin -> {
                Text.Resource(
                    R.string.order_info_leverage_text_fixed_leverage,
                    arrayOf(Text.Value(instrument.name), model.leverage.toLeverageFormat())
                )
            }

            // equity leverage
            model.isLimitedByEquity -> {
                Text.Resource(
                    R.string.order_info_leverage_text_equity_leverage,
                    arrayOf(Text.Value(model.equity.toMoneyFormatWithCurrency(accountModel.currency)), model.leverage.toLeverageFormat())
                )
            }

            // max leverage
            else -> {
                Text.Resource(
                    R.string.order_info_leverage_text_max_leverage,
                    arrayOf(model.leverage.toLeverageFormat())
                )
            }
        }
    }

    private fun buildFeesFormula(model: FeesModel): List<FormulaItem> {
        // Builds "spread + commission [- exd] = fees" as a sequence of operands and operators. For
        // example, with exd 0.0 it gives spread + commission = fees. The total is the
        // calculation's own fees value and is not recomputed from the operands.
        val formula = arrayListOf<FormulaItem>()
        formula.add(
            FormulaItem.Operand(
                label = Text.Resource(R.string.order_info_formula_fees_label_spread),
                value = Text.Value(model.spread.toMoneyFormatWithCurrency(accountModel.currency))
            )
        )
        formula.add(FormulaItem.Operator.Plus)
        formula.add(
            FormulaItem.Operand(
                label = Text.Resource(R.string.order_info_formula_fees_label_commission),
                value = Text.Value(model.commission.toMoneyFormatWithCurrency(accountModel.currency))
            )
        )
        // The exd term is shown only when it is exactly nonzero, and it is always joined with
        // Minus, whatever its sign.
        if (model.exd != 0.0) {
            formula.add(FormulaItem.Operator.Minus)
            formula.add(
                FormulaItem.Operand(
                    label = Text.Resource(R.string.order_info_formula_fees_label_exd),
                    value = Text.Value(model.exd.toMoneyFormatWithCurrency(accountModel.currency))
                )
            )
        }
        formula.add(FormulaItem.Operator.Equals)
        formula.add(
            FormulaItem.Operand(
                label = Text.Resource(R.string.order_info_formula_fees_label_fees),
                value = Text.Value(model.fees.toMoneyFormatWithCurrency(accountModel.currency))
            )
        )
        return formula
    }

    /**
     * A getter, not a stored field, so every format call sees the account's current value,
     * including its currency.
     */
    private val accountModel: AccountModel get() = mutableAccount.value

    private fun feesModelFlow(calculation: CalculationModel): Flow<FeesModel> {
        // Copies the calculation's fee parts into a single emission. Fees therefore stay fixed for
        // the life of the flow, unlike leverage.
        return flowOf(
            FeesModel(
                spread = calculation.spreadInAccountCurrency,
                commission = calculation.commission,
                exd = calculation.exd,
                fees = calculation.fees
            )
        )
    }

    // Polls the leverage state once a second while the collector is active
    private fun leverageModelFlow(calculation: CalculationModel): Flow<LeverageModel> {
        // Each pass re-reads fixed margin, base and effective leverage, the HMR flag, requested
        // leverage and equity. The loop ends on cancellation, either through the isActive check or
        // from delay.
        return flow {
            while (currentCoroutineContext().isActive) {
                val hasFixedMargin = calculation.instrument.hasFixedMargin
                val baseLeverage = leverageProvider.getBaseLeverage(
                    instrument = calculation.instrument,
                    type = calculation.type
                )
                val leverage = leverageProvider.getLeverage(
                    instrument = calculation.instrument,
                    type = calculation.type
                )
                val hasHmr = leverageProvider.hasHighMarginRequirements(
                    symbol = calculation.instrument.symbol
                )

                val requestedLeverage = accountModel.requestedLeverage.value
                // Suspends until the equity observable emits. If that stream fails, this flow
                // fails, and so does the combined list.
                val equity = market.accountEquity().awaitFirst().toDouble()
                // Example: with HMR, a base leverage of 500 and an effective leverage of 200, the
                // leverage counts as limited by HMR.
                val limitedByHmr = hasHmr && baseLeverage > leverage
                // Example: without HMR or fixed margin, an effective leverage of 100 under a
                // requested 500 counts as limited by equity.
                val limitedByEquity = !hasHmr && !hasFixedMargin && leverage < requestedLeverage

                emit(
                    LeverageModel(
                        leverage = leverage.toLong(),
                        equity = equity,
                        isLimitedByHmr = limitedByHmr,
                        isLimitedByEquity = limitedByEquity,
                        isLimitedByFixedMargin = hasFixedMargin
                    )
                )

                // The one-second pause sets the poll rate. Together with distinctUntilChanged
                // below, repeated identical polls produce no new row.
                delay(1_000L)
            }
        }.distinctUntilChanged()
    }

    private fun listenVolumeInUsd(calculation: CalculationModel): Flow<Double> {
        // Quote from the instrument's base currency to USD. The result is bid × calculation.volume
        // × contractSize, for example 1.1 × 0.5 × 100000 = 55000. This uses volume, not
        // volumeInUnits.
        return quotesProvider.cross(
            from = calculation.instrument.baseCurrency,
            to = "USD"
        ).asFlow().map {
            val bid = it.bid
            return@map bid * calculation.volume * calculation.instrument.contractSize
        }.distinctUntilChanged()
    }

    /**
     * A data class, so two fee models with the same four numbers are equal.
     */
    data class FeesModel(
        val spread: Double,
        val commission: Double,
        val exd: Double,
        val fees: Double
    )

    /**
     * Value equality here is what lets distinctUntilChanged in leverageModelFlow skip polls where
     * nothing changed. Any change in equity still counts as a new value.
     */
    data class LeverageModel(
        val leverage: Long,
        val equity: Double,
        val isLimitedByHmr: Boolean,
        val isLimitedByEquity: Boolean,
        val isLimitedByFixedMargin: Boolean
    )
}
