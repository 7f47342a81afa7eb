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

private fun CalculationResult.bidFormula(context: Context): Formulae {
    return Component(
        title = quote.bid.toQuoteFormat(),
        subtitle = context.getString(R.string.calculator_view_label_bid)
    )
}

private fun CalculationResult.leverageFormula(context: Context): Formulae {
    return Component(
        title = leverage.toString(),
        subtitle = context.getString(R.string.calculator_view_label_leverage),
    )
}

fun CalculationResult.buildCommissionFormulae(context: Context): List<Formulae> {
    // A null commission yields an empty list, so no commission formula is shown at all.
    if (commission == null) {
        return emptyList()
    }
    // Displayed as 2 × lots × commission per lot, e.g. 2 × 0.5 × 3.50 = 3.50.
    return listOf(
        Component(
            title = "2",
            subtitle = context.getString(R.string.calculator_view_label_per_lot_side)
        ),
        Times,
        Component(
            title = lots.toVolumeFormat(),
            subtitle = context.getString(R.string.calculator_view_label_lots)
        ),
        Times,
        Component(
            title = commissionPerLot.toMoneyFormat(),
            subtitle = context.getString(R.string.calculator_view_label_commission_per_lot)
        ),
        Equals,
        Component(
            title = commission.toMoneyFormatWithCurrency(currency)
        )
    )
}

fun CalculationResult.buildMarginFormula(context: Context): List<Formulae> {
    // Each calc mode picks its own factor chain; any other mode returns an empty list from the
    // whole function, skipping the result terms below.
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
        // This local shadows the margin property only inside this block; the final total below
        // still reads the property.
        val margin = margin / conversionBaseQuote
        list.add(
            Component(title = margin.toMoneyFormatWithCurrency(instrument.baseCurrency))
        )
    }

    // The last term is always the margin in the account currency.
    list.add(Equals)
    list.add(
        Component(title = margin.toMoneyFormatWithCurrency(currency))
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
        Component(title = pipValue.toMoneyFormatWithCurrency(currency))
    )
}

/**
 * The opening parenthesis sits in the close price title and the closing one in the open price
 * title, so the rendered text reads (close − open) / point size.
 */
fun CalculationResult.buildProfitFormulae(context: Context): List<Formulae> {
    return listOf(
        Component(
            title = "(${closePrice.toPriceFormat(instrument.digits)}",
            subtitle = context.getString(R.string.calculator_view_label_close_price)
        ),
        Minus,
        Component(
            title = "${openPrice.toPriceFormat(instrument.digits)})",
            subtitle = context.getString(R.string.calculator_view_label_open_price)
        ),
        Divide,
        pointSizeFormula(context),
        Equals,
        Component(title = "${profitInPoint.toMoneyFormat()} pips"),
        Equals,
        Component(title = profit.toMoneyFormatWithCurrency(currency))
    )
}

/**
 * Parentheses are split across the ask and bid titles, so the text reads (ask − bid) / point size.
 */
fun CalculationResult.buildSpreadFormulae(context: Context): List<Formulae> {
    return listOf(
        Component(
            title = "(${quote.ask.toQuoteFormat()}",
            subtitle = context.getString(R.string.calculator_view_label_ask)
        ),
        Minus,
        Component(
            title = "${quote.bid.toQuoteFormat()})",
            subtitle = context.getString(R.string.calculator_view_label_bid)
        ),
        Divide,
        pointSizeFormula(context),
        Equals,
        Component(title = "$spreadInPips pips"),
        Equals,
        Component(title = "$spread $currency")
    )
}

fun CalculationResult.buildSwapFormulae(context: Context): List<Formulae> {
    // A mutable list, because a conversion step may be appended below.
    return mutableListOf(
        lotsFormula(context),
        Times,
        contractSizeFormula(context),
        Times,
        Component(
            title = swapInPips.toQuoteFormat(),
            subtitle = context.getString(R.string.calculator_view_label_swap)
        ),
        Times,
        pointSizeFormula(context),
        Equals,
        Component(title = (lots * instrument.contractSize * swapInPips * instrument.pipSize).toMoneyFormatWithCurrency(instrument.quoteCurrency))
    ).also {
        // The converted swap is appended only when the account currency differs from the quote
        // currency.
        if (instrument.quoteCurrency != currency) {
            it.add(Equals)
            it.add(Component(title = swap.toMoneyFormatWithCurrency(currency)))
        }
    }
}

fun CalculationResult.buildVolumeFormulae(context: Context): List<Formulae> {
    return listOf(
        lotsFormula(context),
        Times,
        contractSizeFormula(context),
        Equals,
        Component(context.getString(R.string.calculator_view_label_volume_mln, volume.toPriceFormat(5), currency))
    )
}

private fun CalculationResult.marginRateFormula(context: Context): Formulae {
    return Component(
        title = marginRate.toString(),
        subtitle = context.getString(R.string.calculator_view_label_margin_rate)
    )
}

private fun CalculationResult.pointSizeFormula(context: Context): Formulae {
    return Component(
        title = instrument.pipSize.toQuoteFormat(),
        subtitle = context.getString(R.string.calculator_view_label_point_size)
    )
}

private fun CalculationResult.contractSizeFormula(context: Context): Formulae {
    return Component(
        title = instrument.contractSize.toString(),
        subtitle = context.getString(R.string.calculator_view_label_contract_size)
    )
}

private fun CalculationResult.lotsFormula(context: Context): Formulae {
    return Component(
        title = lots.toVolumeFormat(),
        subtitle = context.getString(R.string.calculator_view_label_lots)
    )
}
