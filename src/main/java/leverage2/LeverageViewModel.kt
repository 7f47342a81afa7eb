/*
 * Holds the leverage editing state: the typed text, the allowed range shown to the user, a
 * validation state and a request lock. generateLeverageRange and isValidLeverage each rebuild the
 * account's leverage list from the initial leverage on every call.
 */
package leverage2

import account4.AccountModel
import account4.Leverage
import androidx.lifecycle.ViewModel
import app.common.events.FlowSourceAdapter
import app.leverage.tag.LeverageRouter
import app.model3.Options
import app.theme5.Formatters
import app.ui.range.ContentRange
import app.ui.range.EmptyRange
import app.ui.range.RangeDefaults
import app.ui.range.RangeState
import kotlinx.coroutines.flow.MutableStateFlow

internal class LeverageViewModel(
    @JvmField val accountModel: AccountModel,
    private val initialLeverage: Leverage,
    @JvmField val options: Options,
    @JvmField val router: LeverageRouter,
    @JvmField val leverageContext: evririx.LeverageViewModel
) : ViewModel() {

    /**
     * Filled once at construction and left unchanged unless a new range is assigned.
     */
    val selectedRange = MutableStateFlow(generateLeverageRange())

    val leverageInput = MutableStateFlow(
        initialLeverage.value.toString()
    )

    val validationState: MutableStateFlow<Any?> = MutableStateFlow(RangeDefaults)

    val requestLock = FlowSourceAdapter()

    private val leverageValue: String get() = leverageInput.value

    fun generateLeverageRange(): RangeState {
        val leverages = accountModel.buildLeverages(initialLeverage)
        // An empty list yields EmptyRange, since there is no min or max to format.
        if (leverages.leverages.isEmpty()) {
            return EmptyRange
        }
        return ContentRange(
            Formatters.formatNumber(leverages.minLeverage().value),
            Formatters.formatNumber(leverages.maxLeverage().value)
        )
    }

    /**
     * toLong throws NumberFormatException for text that is not a whole number, including empty
     * input.
     */
    fun currentLeverage(): Leverage =
        Leverage(leverageValue.toLong())

    fun isValidLeverage(): Boolean {
        // Only the empty case is guarded here; non-numeric text still reaches currentLeverage.
        if (leverageValue.isNotEmpty()) {
            val value = currentLeverage().value
            val leverages = accountModel.buildLeverages(initialLeverage)
            // Only the upper bound comes from the list, and the lower bound is fixed at 2. Example
            // with max 1000: 500 is valid, 1 fails the lower bound and 2000 fails the upper bound.
            if (value >= 2L && leverages.leverages.isNotEmpty()) {
                return value <= leverages.maxLeverage().value
            }
        }
        return false
    }
}
