/*
 * Applies one incoming value to a target chosen by kind. Kinds 0 and 2, and any kind above 3, push
 * a number into a view-model state flow. Kind 1 turns a quote into a percent change, and kind 3
 * writes a formatted change into a fragment's text view. The value-setting kinds return Unit, so
 * only kind 1 yields a useful result.
 */
package app.buffers

import account.card.AccountSummaryViewModel
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import databinding.FragmentInstrumentBinding
import app.theme5.Formatters
import app.instrument.Quote
import app.state3.ProgressState
import progress.ProgressStateDefaults
import com.miralio.card.impl.presentation.small.TradeAccountViewModel

class AccountUpdateLambda private constructor(
    private val kind: Int,
    private val value: Double,
    private val target: Any?,
) {
    /**
     * Fixes kind 1 with the base price. For example, base 100.0 and bid 101.5 give (101.5 - 100.0)
     * / 100.0 * 100.0 = 1.5, and a base of 0.0 gives an infinite or NaN result.
     */
    constructor(basePrice: Double) : this(1, basePrice, null)

    /**
     * Objects built here carry a value of 0.0, which only the kind 1 branch reads.
     */
    constructor(target: Any, kind: Int) : this(kind, 0.0, target)

    suspend operator fun invoke(argument: Any): Any {
        return update(argument)
    }

    private suspend fun update(argument: Any): Any {
        // Each branch casts the argument and the target without checks, so a mismatched type
        // throws ClassCastException.
        return when (kind) {
            0 -> {
                val amount = (argument as Number).toDouble()
                // Zero is published as "no value".
                (target as BalanceViewModel).freeMarginFlow.value = if (amount != 0.0) amount else null
                Unit
            }

            1 -> {
                // Percentage change of the bid against the captured base price.
                ((argument as Quote).bid - value) / value * 100.0
            }

            2 -> {
                val amount = (argument as Number).toDouble()
                val c = target as AccountSummaryViewModel
                c.limitState.value =
                    if (amount != 0.0) ProgressState(amount) else ProgressStateDefaults
                Unit
            }

            3 -> {
                val amount = (argument as Number).toDouble()
                val fragment = target as InstrumentFragment
                val binding = fragment.requireBinding() as FragmentInstrumentBinding
                val requireContext = fragment.requireContext()

                binding.changeText.setText(
                    Formatters.changeSpannable(
                        amount, requireContext
                    )
                )
                Unit
            }

            else -> {
                val amount = (argument as Number).toDouble()
                val c2 = target as TradeAccountViewModel
                c2.accountMarginFlow.value =
                    if (amount != 0.0) ProgressState(amount) else ProgressStateDefaults
                Unit
            }
        }
    }
}
