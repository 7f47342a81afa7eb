/*
 * Builds the step-by-step calculator breakdowns from a CalculationResult as flat lists of
 * Formulae, where Component operands alternate with Times, Divide, Minus and Equals operators.
 * Each public builder picks its operands from the result and its instrument, fetches captions from
 * the Context's string resources, and ends with the value already held in the result rather than
 * one computed here. Private helpers build the operands shared by several formulas, so a caption
 * or number format changed there changes every breakdown that uses it.
 */
package com.miralio.features.calculator.impl.presentation

import android.content.Context
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toPriceFormat
import com.miralio.core.utils.toQuoteFormat
import com.miralio.core.utils.toVolumeFormat
import com.miralio.features.calculator.impl.R
import com.miralio.features.calculator.impl.presentation.Formulae.Component
import com.miralio.features.calculator.impl.presentation.Formulae.Divide
import com.miralio.features.calculator.impl.presentation.Formulae.Equals
import com.miralio.features.calculator.impl.presentation.Formulae.Minus
import com.miralio.features.calculator.impl.presentation.Formulae.Times
import com.miralio.terminal.connection.model.CalcMode

/**
 * Uses the bid quote; only the CFD margin modes include it.
 */
private fun CalculationResult.bidFormula(context: Context): Formulae {
    return Component(
        value = quote.bid.toQuoteFormat(),
        caption = context.getString(R.string.calculator_view_label_bid)
    )
}

private fun CalculationResult.leverageFormula(context: Context): Formulae {
    return Component(
        value = leverage.toString(),
        caption = context.getString(R.string.calculator_view_label_leverage),
    )
}

/**
 * Returns an empty list when there is no commission, so callers get no breakdown at all rather
 * than a partial one.
 */
fun CalculationResult.buildCommissionFormulae(context: Context): List<Formulae> {
    if (commission == null) {
        return emptyList()
    }
    // The displayed total is the stored commission, not the product of the factors shown; for
    // example 2 × 0.5 lots × 3.50 per lot is displayed next to whatever commission holds.
    return listOf(
        Component(
            value = "2",
            caption = context.getString(R.string.calculator_view_label_per_lot_side)
        ),
        Times,
        Component(
            value = lots.toVolumeFormat(),
            caption = context.getString(R.string.calculator_view_label_lots)
        ),
        Times,
        Component(
            value = commissionPerLot.toMoneyFormat(),
            caption = context.getString(R.string.calculator_view_label_commission_per_lot)
        ),
        Equals,
        Component(
            value = commission.toMoneyFormatWithCurrency(currency)
        )
    )
}

fun CalculationResult.buildMarginFormula(context: Context): List<Formulae> {
    // Only the four listed modes produce a breakdown; for any other mode the else branch returns
    // from the whole function, so no result line is appended. The list is copied to a mutable one
    // so the result lines can be added.
    val list = when (instrument.calcMode) {
        CalcMode.Forex -> {
            listOf(
                lotsFormula(context),
                Times,
                contractSizeFormula(context),
                Divide,
                leverageFormula(context),
                Times,
                marginRateFormula(context)
            )
        }
        CalcMode.Cfd -> {
            listOf(
                lotsFormula(context),
                Times,
                contractSizeFormula(context),
                Times,
                bidFormula(context),
                Times,
                marginRateFormula(context)
            )
        }
        CalcMode.CfdLeverage -> {
            listOf(
                lotsFormula(context),
                Times,
                contractSizeFormula(context),
                Times,
                bidFormula(context),
                Divide,
                leverageFormula(context),
                Times,
                marginRateFormula(context),
            )
        }
        CalcMode.ForexNoLeverage -> {
            listOf(
                lotsFormula(context),
                Times,
                contractSizeFormula(context),
                Times,
                marginRateFormula(context),
            )
        }
        else -> return emptyList()
    }.toMutableList()

    // Show the margin in the base currency first when the account currency differs
    if (instrument.baseCurrency != currency) {
        list.add(Equals)
        // This local shadows the margin property only inside the if block, so the final line below
        // still shows the account-currency margin. For example, a margin of 200 with
        // conversionBaseQuote 1.25 is shown as 160 in the base currency.
        val margin = margin / conversionBaseQuote
        list.add(
            Component(value = margin.toMoneyFormatWithCurrency(instrument.baseCurrency))
        )
    }

    list.add(Equals)
    list.add(
        Component(value = margin.toMoneyFormatWithCurrency(currency))
    )

    return list
}

fun CalculationResult.buildPipValueFormulae(context: Context): List<Formulae> {
    return listOf(
        pointSizeFormula(context),
        Times,
        contractSizeFormula(context),
        Times,
        lotsFormula(context),
        Equals,
        Component(value = pipValue.toMoneyFormatWithCurrency(currency))
    )
}

/**
 * The opening and closing parentheses are split across the close and open price values so the
 * subtraction reads as one group before the division by point size.
 */
fun CalculationResult.buildProfitFormulae(context: Context): List<Formulae> {
    return listOf(
        Component(
            value = "(${closePrice.toPriceFormat(instrument.digits)}",
            caption = context.getString(R.string.calculator_view_label_close_price)
        ),
        Minus,
        Component(
            value = "${openPrice.toPriceFormat(instrument.digits)})",
            caption = context.getString(R.string.calculator_view_label_open_price)
        ),
        Divide,
        pointSizeFormula(context),
        Equals,
        Component(value = "${profitInPoint.toMoneyFormat()} pips"),
        Equals,
        Component(value = profit.toMoneyFormatWithCurrency(currency))
    )
}

/**
 * spreadInPips and spread are interpolated as they are, without the formatting helpers used by the
 * other values.
 */
fun CalculationResult.buildSpreadFormulae(context: Context): List<Formulae> {
    return listOf(
        Component(
            value = "(${quote.ask.toQuoteFormat()}",
            caption = context.getString(R.string.calculator_view_label_ask)
        ),
        Minus,
        Component(
            value = "${quote.bid.toQuoteFormat()})",
            caption = context.getString(R.string.calculator_view_label_bid)
        ),
        Divide,
        pointSizeFormula(context),
        Equals,
        Component(value = "$spreadInPips pips"),
        Equals,
        Component(value = "$spread $currency")
    )
}

/**
 * The intermediate result is computed here in the quote currency; for example 1 lot × 100000 ×
 * -2.5 × 0.0001 gives -25.
 */
fun CalculationResult.buildSwapFormulae(context: Context): List<Formulae> {
    return mutableListOf(
        lotsFormula(context),
        Times,
        contractSizeFormula(context),
        Times,
        Component(
            value = swapInPips.toQuoteFormat(),
            caption = context.getString(R.string.calculator_view_label_swap)
        ),
        Times,
        pointSizeFormula(context),
        Equals,
        Component(value = (lots * instrument.contractSize * swapInPips * instrument.pipSize).toMoneyFormatWithCurrency(instrument.quoteCurrency))
    ).also {
        // The stored swap is added in the account currency only when it differs from the quote
        // currency, which avoids showing the same amount twice.
        if (instrument.quoteCurrency != currency) {
            it.add(Equals)
            it.add(Component(value = swap.toMoneyFormatWithCurrency(currency)))
        }
    }
}

/**
 * The final component is a single string resource filled with the volume, formatted to 5 places,
 * and the account currency.
 */
fun CalculationResult.buildVolumeFormulae(context: Context): List<Formulae> {
    return listOf(
        lotsFormula(context),
        Times,
        contractSizeFormula(context),
        Equals,
        Component(context.getString(R.string.calculator_view_label_volume_mln, volume.toPriceFormat(5), currency))
    )
}

/**
 * Uses the raw toString of marginRate, not one of the number formatters.
 */
private fun CalculationResult.marginRateFormula(context: Context): Formulae {
    return Component(
        value = marginRate.toString(),
        caption = context.getString(R.string.calculator_view_label_margin_rate)
    )
}

/**
 * Uses the instrument's pipSize, so the point-size caption and the pip size are the same value.
 */
private fun CalculationResult.pointSizeFormula(context: Context): Formulae {
    return Component(
        value = instrument.pipSize.toQuoteFormat(),
        caption = context.getString(R.string.calculator_view_label_point_size)
    )
}

/**
 * Uses the raw toString of contractSize.
 */
private fun CalculationResult.contractSizeFormula(context: Context): Formulae {
    return Component(
        value = instrument.contractSize.toString(),
        caption = context.getString(R.string.calculator_view_label_contract_size)
    )
}

/**
 * Used as the lots operand in the margin, pip value, swap and volume formulas.
 */
private fun CalculationResult.lotsFormula(context: Context): Formulae {
    return Component(
        value = lots.toVolumeFormat(),
        caption = context.getString(R.string.calculator_view_label_lots)
    )
}
