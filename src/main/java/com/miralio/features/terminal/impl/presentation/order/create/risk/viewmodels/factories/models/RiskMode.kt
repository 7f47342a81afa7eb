/*
 * Defines two ways to enter a risk value: as a percentage of account equity or as a plain amount
 * in the account currency. The money amount is the base value. PercentOfEquity converts to and
 * from that amount using each equity value its flow emits, while Money passes values through
 * unchanged. Both modes accept only negative values, use -0.01 as both the default and the upper
 * bound, and emit their bounds text and validity once.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.factories.models

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.Text
import com.miralio.core.utils.toMoneyFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.utils.toPercentFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.presentation.commons.utils.round
import com.miralio.features.terminal.impl.presentation.order.commons.models.FieldSettings
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal sealed class RiskMode(
    override val id: String,
) : FieldMode {
    class PercentOfEquity(
        private val equityFlow: Flow<Double>,
    ) : RiskMode("percent") {
        override val name: Text = Text.Resource(R.string.risk_calculator_view_text_risk_mode_percent)

        override val settings: FieldSettings = FieldSettings(DIGITS, MIN_VALUE, MAX_VALUE, STEP)

        override fun getBoundsText(value: Double?): Flow<Text> {
            return flowOf(Text.Resource(R.string.risk_calculator_view_text_bounds_max, MAX_VALUE.toMoneyFormat()))
        }

        override fun isValid(value: Double?): Flow<Boolean> {
            // Risk is entered as a loss, so only strictly negative values pass, and null fails.
            return flowOf(value != null && value < 0)
        }

        override fun formatValue(value: Double): Text = Text.Value(value.toPercentFormat())

        override fun toModeValue(baseValue: Double?): Flow<Double?> {
            return if (baseValue != null) {
                // Each equity emission recomputes the percentage, so the value follows equity
                // changes. For example, a base of -50 with equity 10000 gives -50 / 10000 * 100 =
                // -0.5.
                equityFlow.map {
                    (baseValue / it * 100).round(
                        digits = 2,
                        mode = RoundingMode.HALF_EVEN,
                    )
                }
            } else {
                // Null input emits a single null without collecting equity.
                flowOf(null)
            }
        }

        override fun toBaseValue(value: Double?): Flow<Double?> {
            return if (value != null) {
                // For example, -1.5 percent of equity 2000 is 2000 * -1.5 / 100 = -30.0, rounded
                // half-even to DIGITS places.
                equityFlow.map { (it * value / 100).round(digits = DIGITS, mode = RoundingMode.HALF_EVEN) }
            } else {
                flowOf(null)
            }
        }

        /**
         * The default equals MAX_VALUE, which is the smallest loss the settings allow.
         */
        override suspend fun getDefaultValue(): Double = -0.01

        private companion object {
            const val DIGITS = 2
            /**
             * The lower end is effectively unbounded, and MAX_VALUE caps entries just below zero.
             */
            const val MIN_VALUE = -Double.MAX_VALUE
            const val MAX_VALUE = -0.01
            const val STEP = 1.0
        }
    }

    class Money(
        private val account: AccountModel,
    ) : RiskMode("money") {
        /**
         * The label is the account currency string itself.
         */
        override val name: Text = Text.Value(account.currency)

        override val settings: FieldSettings = FieldSettings(DIGITS, MIN_VALUE, MAX_VALUE, STEP)

        override fun getBoundsText(value: Double?): Flow<Text> {
            return flowOf(Text.Resource(R.string.risk_calculator_view_text_bounds_max, MAX_VALUE.toPercentFormat(false)))
        }

        override fun isValid(value: Double?): Flow<Boolean> {
            return flowOf(value != null && value < 0)
        }

        override fun formatValue(value: Double): Text {
            return Text.Value(value.toMoneyFormatWithCurrency(account.currency))
        }

        override fun toModeValue(baseValue: Double?): Flow<Double?> {
            // The money amount is already the base value, so both conversions emit the input
            // unchanged, including null.
            return flowOf(baseValue)
        }

        override fun toBaseValue(value: Double?): Flow<Double?> {
            return flowOf(value)
        }

        override suspend fun getDefaultValue(): Double = -0.01

        private companion object {
            const val DIGITS = 2
            const val MIN_VALUE = -Double.MAX_VALUE
            const val MAX_VALUE = -0.01
            const val STEP = 1.0
        }
    }
}
