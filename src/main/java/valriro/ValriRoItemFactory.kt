/*
 * Turns trading conditions into benefit sections. addConditionItem appends a section to a
 * caller-owned list only for an enabled condition, with its icon and title picked by when-lookups
 * in the companion. Because each call appends, the list order matches the order of calls.
 */
package valriro

import app.performance.conditions.ValriRoStatus
import app.theme5.ResourceText
import app.theme5.TextConstant
import com.miralio.android.pa.R
import io.sentry.SwitchingDelegate
import premier.PremierStringsProvider
import textprovider.TradingConditionsTextProvider
import ui.benefits.ConditionType
import ui.benefits.TradingConditionBenefitSection

internal class ExternalItemFactory(
    private val stringsProvider: SwitchingDelegate,
    private val premierStringsProvider: PremierStringsProvider,
    private val valriRoTextProvider: TradingConditionsTextProvider,
    private val vpsStringsProvider: TradingConditionsTextProvider
) : ValriRoItemSource {

    /**
     * Mutates the given list in place instead of returning items; a condition that is not Enabled
     * leaves the list unchanged, and calling twice with the same condition adds it twice.
     */
    fun addConditionItem(
        list: ArrayList<TradingConditionBenefitSection>,
        condition: ConditionType,
        active: ValriRoStatus
    ) {
        if (active != ValriRoStatus.Enabled) return // only enabled conditions are listed

        // += on the list appends exactly one element through plusAssign.
        list += TradingConditionBenefitSection(
            conditionType = condition,
            icon = condition.getIcon(),
            text = condition.getInactiveTitle()
        )
    }

    companion object {
        /**
         * The when has no else branch, so it must cover every ConditionType; adding a new type
         * breaks compilation here until an icon is chosen.
         */
        private fun ConditionType.getIcon(): Int {
            return when (this) {
                ConditionType.NegativeBalanceProtection -> R.drawable.uikit_icon_custom_negative_balance_protection
                ConditionType.CymeNexProtection -> R.drawable.uikit_icon_custom_stop_out_protection
                // GapLevelProtection reuses the negative balance protection drawable.
                ConditionType.GapLevelProtection -> R.drawable.uikit_icon_custom_negative_balance_protection
                ConditionType.ZeroStopLevels -> R.drawable.uikit_icon_custom_zero_stop_levels
            }
        }

        /**
         * Maps each condition to a string resource id wrapped in ResourceText; like getIcon, it
         * has no else branch, so a new condition type needs a case here too.
         */
        private fun ConditionType.getInactiveTitle(): TextConstant {
            return when (this) {
                ConditionType.NegativeBalanceProtection -> {
                    ResourceText(R.string.trading_conditions_title_negative_balance_protection)
                }
                ConditionType.CymeNexProtection -> ResourceText(R.string.trading_conditions_title_stop_out_protection)
                ConditionType.GapLevelProtection -> ResourceText(R.string.trading_conditions_title_gap_level_protection)
                ConditionType.ZeroStopLevels -> ResourceText(R.string.trading_conditions_title_zero_stop_levels)
            }
        }

        /**
         * An inclusive range: 1..6 holds six values, 1 through 6.
         */
        val indexRange = 1..6
    }
}
