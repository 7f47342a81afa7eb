/*
 * Turns one CalculationResult into a labelled formula and passes it to
 * viewState.third.showFormulae, with the integer type choosing which figure to explain: point
 * profit, margin, profit, commission, swap, or spread for any other value. Each formula is a
 * Formulae of two row lists: first the inputs joined by Separator, Divider or Spacing, then the
 * results, each led by an Indent. Labels for lots, contract size, point size and leverage come
 * from viewState.sixth, and the account currency there decides whether an extra converted row is
 * added. A run shows at most one formula, and most branches show nothing when their data is
 * missing.
 */
package app.calculator2

import app.binding3.CalculationResult
import app.theme5.ResourceText
import app.theme5.TextConstant
import app.market3.CalendarUtils
import app.theme5.Formatters
import calculator.CalculatorRow
import calculator.Divider
import calculator.Formulae
import calculator.Indent
import calculator.LabeledValue
import calculator.Separator
import calculator.Spacing
import com.miralio.android.pa.R
import unnamed.FeatureComponent

/**
 * Implements () -> Unit so an instance can be handed over as a plain callback; all work happens in
 * invoke, which reads the three fields on each call, so the same instance can be invoked again to
 * show the same figure.
 */
class CalculatorRowBuilder(
    val calculatorData: CalculationResult?,
    val viewState: FeatureComponent,
    val type: Int
) : () -> Unit {
    /**
     * Every branch reads the currency from viewState.sixth.account at call time, so an account
     * change between calls changes the currency text and the extra converted rows without building
     * a new object.
     */
    override fun invoke() {

        // Values 0 to 4 have their own branches; every other value, negatives included, falls
        // through to the spread branch.
        when (type) {
            0 -> {
                // apply makes the CalculationResult the receiver, so bare names such as
                // instrument, volume and pipValue below are its fields; a null calculatorData
                // skips the branch.
                calculatorData?.apply {
                    // Point profit lists point size, contract size and lots, and shows pipValue,
                    // taken as stored in the result, in the account currency as the single outcome
                    // row.
                    viewState.third.showFormulae(
                        ResourceText(R.string.calculator_view_label_point_profit),
                        Formulae(
                            listOf(
                                viewState.sixth.pointSizeLabel(this.instrument),
                                Separator,
                                viewState.sixth.contractSizeLabel(this.instrument),
                                Separator,
                                viewState.sixth.lotsLabel(this.volume)
                            ), listOf(
                                Indent,
                                LabeledValue(
                                    TextConstant(
                                        Formatters.formatWithCurrency(
                                            this.pipValue,
                                            viewState.sixth.account.currency
                                        )
                                    )
                                )
                            )
                        )
                    )
                }
            }

            // Margin lists lots, contract size and a factor that depends on the calculation mode,
            // then a Divider and leverage; margin itself is taken from the result, not recomputed
            // from these factors.
            1 -> {
                calculatorData?.apply {
                    // The margin formula depends on the ordinal of the instrument's calculation mode
                    val details = when (this.instrument.calcMode.ordinal) {
                        // Ordinal 0 shows the margin rate through a plain toString of the Double,
                        // so it is not rounded by Formatters.
                        0 -> {
                            Formulae(
                                listOf(
                                    viewState.sixth.lotsLabel(this.volume),
                                    Separator,
                                    viewState.sixth.contractSizeLabel(this.instrument),
                                    Separator,
                                    LabeledValue(
                                        TextConstant(this.marginRate.toString()),
                                        ResourceText(R.string.calculator_view_label_margin_rate)
                                    ),
                                    Divider,
                                    viewState.sixth.leverageLabel(this.leverage)
                                ),
                                mutableListOf<CalculatorRow>().apply {
                                    // The base-currency row appears only when base and account
                                    // currency differ, and always before the account-currency row;
                                    // it divides margin by conversionBaseQuote, e.g. margin 150.0
                                    // with conversionBaseQuote 1.5 shows 100.0 in the base
                                    // currency. Being Double division, a zero rate yields Infinity
                                    // or NaN instead of throwing.
                                    if (instrument.baseCurrency != viewState.sixth.account.currency) {
                                        add(Indent)
                                        add(
                                            LabeledValue(
                                                TextConstant(
                                                    Formatters.formatWithCurrency(
                                                        margin / conversionBaseQuote,
                                                        instrument.baseCurrency
                                                    )
                                                )
                                            )
                                        )
                                    }
                                    // The account-currency margin row is always the last result
                                    // row, whatever the currencies.
                                    add(Indent)
                                    add(
                                        LabeledValue(
                                            TextConstant(
                                                Formatters.formatWithCurrency(
                                                    margin,
                                                    viewState.sixth.account.currency
                                                )
                                            )
                                        )
                                    )
                                }
                            )
                        }

                        // Ordinal 3 has the same result rows as ordinal 0 but drops the
                        // margin-rate factor: lots and contract size, then leverage below the
                        // Divider.
                        3 -> Formulae(
                            listOf(
                                viewState.sixth.lotsLabel(this.volume),
                                Separator,
                                viewState.sixth.contractSizeLabel(this.instrument),
                                Divider,
                                viewState.sixth.leverageLabel(this.leverage)
                            ),
                            mutableListOf<CalculatorRow>().apply {
                                if (instrument.baseCurrency != viewState.sixth.account.currency) {
                                    add(Indent)
                                    add(
                                        LabeledValue(
                                            TextConstant(
                                                Formatters.formatWithCurrency(
                                                    margin / conversionBaseQuote,
                                                    instrument.baseCurrency
                                                )
                                            )
                                        )
                                    )
                                }
                                add(Indent)
                                add(
                                    LabeledValue(
                                        TextConstant(
                                            Formatters.formatWithCurrency(
                                                margin,
                                                viewState.sixth.account.currency
                                            )
                                        )
                                    )
                                )
                            }
                        )


                        // Ordinals 1 and 2 share one branch whose layout is chosen by
                        // initialMargin.
                        1, 2 -> {
                            // An exact comparison: only an initialMargin of exactly 0.0 takes the
                            // price-based layout; any other value, however small, shows
                            // initialMargin in place of contract size and price.
                            if (this.initialMargin == 0.0) {
                                // The price factor is openPrice turned into text by
                                // CalendarUtils.swapTextFor, labelled ask when orderType.isBuy()
                                // is true and bid otherwise.
                                Formulae(
                                    listOf(
                                        viewState.sixth.lotsLabel(this.volume),
                                        Separator,
                                        viewState.sixth.contractSizeLabel(this.instrument),
                                        Separator,
                                        LabeledValue(
                                            TextConstant(
                                                CalendarUtils.swapTextFor(
                                                    this.openPrice,
                                                    this.instrument
                                                )
                                            ),
                                            ResourceText(
                                                if (this.orderType.isBuy()) R.string.calculator_view_label_ask
                                                else R.string.calculator_view_label_bid
                                            )
                                        ),
                                        Divider,
                                        viewState.sixth.leverageLabel(this.leverage)
                                    ),
                                    mutableListOf<CalculatorRow>().apply {
                                        // The price-based layout ends with the same currency rows
                                        // as ordinals 0 and 3.
                                        if (instrument.baseCurrency != viewState.sixth.account.currency) {
                                            add(Indent)
                                            add(
                                                LabeledValue(
                                                    TextConstant(
                                                        Formatters.formatWithCurrency(
                                                            margin / conversionBaseQuote,
                                                            instrument.baseCurrency
                                                        )
                                                    )
                                                )
                                            )
                                        }
                                        add(Indent)
                                        add(
                                            LabeledValue(
                                                TextConstant(
                                                    Formatters.formatWithCurrency(
                                                        margin,
                                                        viewState.sixth.account.currency
                                                    )
                                                )
                                            )
                                        )
                                    }
                                )
                            } else {
                                // Here contract size and price drop out; the factors are lots and
                                // initialMargin, printed with toString, over leverage.
                                Formulae(
                                    listOf(
                                        viewState.sixth.lotsLabel(this.volume),
                                        Separator,
                                        LabeledValue(
                                            TextConstant(
                                                this.initialMargin.toString()
                                            ),
                                            ResourceText(R.string.calculator_view_label_initial_margin)
                                        ),
                                        Divider,
                                        viewState.sixth.leverageLabel(this.leverage)
                                    ),
                                    mutableListOf<CalculatorRow>().apply {
                                        if (instrument.baseCurrency != viewState.sixth.account.currency) {
                                            add(Indent)
                                            add(
                                                LabeledValue(
                                                    TextConstant(
                                                        Formatters.formatWithCurrency(
                                                            margin / conversionBaseQuote,
                                                            instrument.baseCurrency
                                                        )
                                                    )
                                                )
                                            )
                                        }
                                        add(Indent)
                                        add(
                                            LabeledValue(
                                                TextConstant(
                                                    Formatters.formatWithCurrency(
                                                        margin,
                                                        viewState.sixth.account.currency
                                                    )
                                                )
                                            )
                                        )
                                    }
                                )
                            }

                        }

                        else -> null

                    }

                    // details is null only for ordinals outside 0 to 3, and then no margin formula
                    // is shown at all.
                    if (details != null) {
                        viewState.third.showFormulae(
                            ResourceText(R.string.calculator_view_label_margin),
                            details
                        )
                    }
                }
            }

            2 -> {
                calculatorData?.apply {
                    // The three nullable fields are copied into locals so the null check below can
                    // smart-cast them; if close price, profit or profitInPoint is null, nothing is
                    // shown.
                    val pip = this.profitInPoint
                    val profit = this.profit
                    val closePrice = this.closePrice
                    if (closePrice != null && profit != null && pip != null) {
                        // The opening parenthesis is written into the close-price text and the
                        // closing one into the open-price text, so both prices read as one
                        // bracketed group before the Divider and point size; both use the
                        // instrument's digits for decimals. The results are the point count
                        // suffixed with pips and the profit in the account currency.
                        viewState.third.showFormulae(
                            ResourceText(R.string.calculator_view_label_profit),
                            Formulae(
                                listOf(
                                    LabeledValue(
                                        TextConstant(
                                            "(${
                                                Formatters.formatDecimals(
                                                    closePrice,
                                                    this.instrument.digits
                                                )
                                            }"
                                        ),
                                        ResourceText(R.string.calculator_view_label_close_price)
                                    ),
                                    Spacing,
                                    LabeledValue(
                                        TextConstant(
                                            "${
                                                Formatters.formatDecimals(
                                                    this.openPrice,
                                                    this.instrument.digits
                                                )
                                            })"
                                        ),
                                        ResourceText(R.string.calculator_view_label_open_price)
                                    ),
                                    Divider,
                                    viewState.sixth.pointSizeLabel(this.instrument)
                                ),
                                listOf(
                                    Indent,
                                    LabeledValue(TextConstant("${Formatters.formatNumber(pip)} pips")),
                                    Indent,
                                    LabeledValue(
                                        TextConstant(
                                            Formatters.formatWithCurrency(
                                                profit,
                                                viewState.sixth.account.currency
                                            )
                                        )
                                    ),
                                )
                            )
                        )
                    }
                }
            }

            3 -> {
                calculatorData?.apply {
                    // Commission is shown only when both commissionPerLot and commission are
                    // non-null; the literal 2 labelled per lot side, the volume with two decimals
                    // and the per-lot figure are the three factors, and commission is taken from
                    // the result rather than recomputed from them.
                    val pl = this.commissionPerLot
                    if (pl != null) {
                        val totalCommission = this.commission
                        val view = if (totalCommission == null) null else
                            Formulae(
                                listOf(
                                    LabeledValue(
                                        TextConstant("2"),
                                        ResourceText(
                                            R.string.calculator_view_label_per_lot_side
                                        )
                                    ),
                                    Separator,
                                    LabeledValue(
                                        TextConstant(Formatters.formatTwoDecimals(this.volume)),
                                        ResourceText(R.string.calculator_view_label_lots)
                                    ),
                                    Separator,
                                    LabeledValue(
                                        TextConstant(Formatters.formatNumber(pl)),
                                        ResourceText(R.string.calculator_view_label_commission_per_lot)
                                    )
                                ),
                                listOf(
                                    Indent,
                                    LabeledValue(
                                        TextConstant(
                                            Formatters.formatWithCurrency(
                                                totalCommission,
                                                viewState.sixth.account.currency
                                            )
                                        )
                                    )
                                )
                            )

                        // view is null when commission is missing, and then no commission formula
                        // is shown.
                        if (view != null) {
                            viewState.third.showFormulae(
                                ResourceText(R.string.calculator_view_label_commission),
                                view
                            )
                        }
                    }
                }
            }

            4 -> {
                // Swap requires a non-null calculatorData: the !! throws NullPointerException
                // instead of skipping as the other branches do.
                this.calculatorData!!.apply {
                    // The swap formula lists lots, contract size, swapInPips through formatRate
                    // and point size, all joined by Separator with no Divider.
                    viewState.third.showFormulae(
                        ResourceText(R.string.calculator_view_label_swap),
                        this.run {
                            Formulae(
                                listOf(
                                    viewState.sixth.lotsLabel(this@run.volume),
                                    Separator,
                                    viewState.sixth.contractSizeLabel(this@run.instrument),
                                    Separator,
                                    LabeledValue(
                                        TextConstant(
                                            Formatters.formatRate(
                                                this@run.swapInPips
                                            )
                                        ),
                                        ResourceText(R.string.calculator_view_label_swap)
                                    ),
                                    Separator,
                                    viewState.sixth.pointSizeLabel(this@run.instrument)
                                ),
                                mutableListOf<CalculatorRow>().apply {
                                    // Swap in the quote currency is recomputed here as contract
                                    // size × volume × swapInPips × pip size, e.g. 100000 × 0.5 ×
                                    // -2.0 × 0.0001 = -10.0; this row is always shown, while the
                                    // account-currency figure comes from the result's own swap
                                    // field.
                                    val swapQuoteCurrency =
                                        this@run.instrument.contractSize * this@run.volume * this@run.swapInPips * this@run.instrument.getPipSize()
                                    add(
                                        Indent
                                    )
                                    add(
                                        LabeledValue(
                                            TextConstant(
                                                Formatters.formatWithCurrency(
                                                    swapQuoteCurrency,
                                                    this@run.instrument.quoteCurrency
                                                )
                                            )
                                        )
                                    )
                                    // The account-currency row is added only when quote and
                                    // account currency differ, so with equal currencies the
                                    // formula ends at the quote-currency value.
                                    if (this@run.instrument.quoteCurrency != viewState.sixth.account.currency) {
                                        add(
                                            Indent
                                        )
                                        add(
                                            LabeledValue(
                                                TextConstant(
                                                    Formatters.formatWithCurrency(
                                                        this@run.swap, viewState.sixth.account.currency
                                                    )
                                                )
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    )
                }
            }

            else -> {
                // Spread is shown for every unmatched type: ask and bid go through formatRate,
                // with the parentheses split across them as in the profit branch, while
                // spreadInPips and spread are printed by string templates, so spread keeps its
                // default Double text instead of going through formatWithCurrency.
                calculatorData?.apply {
                    viewState.third.showFormulae(
                        ResourceText(R.string.calculator_view_label_spread),
                        Formulae(
                            listOf(
                                LabeledValue(
                                    TextConstant("(${Formatters.formatRate(this.quote.ask)}"),
                                    ResourceText(R.string.calculator_view_label_ask)
                                ),
                                Spacing,
                                LabeledValue(
                                    TextConstant(
                                        "${
                                            Formatters.formatRate(
                                                this.quote.bid
                                            )
                                        })"
                                    ),
                                    ResourceText(R.string.calculator_view_label_bid)
                                ),
                                Divider,
                                viewState.sixth.pointSizeLabel(this.instrument)
                            ),
                            listOf(
                                Indent,
                                LabeledValue(TextConstant("${this.spreadInPips} pips")),
                                Indent,
                                LabeledValue(TextConstant("${this.spread} ${viewState.sixth.account.currency}"))
                            )
                        )
                    )
                }
            }
        }
    }
}
