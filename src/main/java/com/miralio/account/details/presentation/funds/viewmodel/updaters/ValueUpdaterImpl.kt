/*
 * Pushes fresh account figures into an already-built funds list by finding each target row and
 * replacing the value in its valueFlow. Simple value rows are found by unwrapping
 * BackgroundWrapperListItem and matching the title resource from stringsProvider, while the margin
 * level and total profit rows are found by type alone. Margin call visibility depends on earlier
 * updateMarginLevel calls and the clock, through lastMarginCallShownTime.
 */
package com.miralio.account.details.presentation.funds.viewmodel.updaters

import androidx.annotation.StringRes
import com.miralio.account.details.presentation.funds.models.MarginCallState
import com.miralio.account.details.presentation.funds.models.MarginLevelState
import com.miralio.account.details.presentation.funds.models.TotalProfitState
import com.miralio.account.details.presentation.funds.models.item.UiItemMarginLevel
import com.miralio.account.details.presentation.funds.models.item.UiItemProfit
import com.miralio.account.details.presentation.funds.models.item.UiSimpleValueItem
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple.SimpleValueItemFactoryImpl
import account4.Leverage
import com.miralio.core.utils.Text
import com.miralio.core.utils.forceLTR
import com.miralio.core.utils.toLeverageFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.account.details.impl.R

import java.util.Locale

import javax.inject.Inject

internal class ValueUpdaterImpl @Inject constructor(
    private val stringsProvider: SimpleValueItemFactoryImpl.StringsProvider
) : ValueUpdater {

    /**
     * Millisecond time at which a shown margin call last turned Hidden. It stays 0 until that
     * happens, so with a real clock the first margin call counts as period elapsed.
     */
    private var lastMarginCallShownTime: Long = 0

    override fun updateBalance(uiItems: List<ListItem>, value: Double, currency: String, isValueHidden: Boolean) {
        findSimpleValueItem(uiItems, stringsProvider.balanceTitle)
            .setMoneyValue(value, currency, isValueHidden)
    }

    override fun updateFreeMargin(uiItems: List<ListItem>, value: Double, currency: String, isValueHidden: Boolean) {
        findSimpleValueItem(uiItems, stringsProvider.freeMarginTitle)
            .setMoneyValue(value, currency, isValueHidden)
    }

    override fun updateMargin(uiItems: List<ListItem>, value: Double, currency: String, isValueHidden: Boolean) {
        findSimpleValueItem(uiItems, stringsProvider.marginTitle)
            .setMoneyValue(value, currency, isValueHidden)
    }

    override fun updateLeverage(uiItems: List<ListItem>, leverage: Leverage) {
        // Leverage is the only lookup here that tolerates a missing row; the other simple-value
        // updates let first throw NoSuchElementException.
        val item = try {
            findSimpleValueItem(uiItems, stringsProvider.leverage)
        } catch (e: NoSuchElementException) {
            return
        }
        // A special leverage value shows the unlimited string resource instead of a formatted
        // number.
        item.valueFlow.value = if (leverage.isSpecialValue)
            UiSimpleValueItem.State.Shown(R.string.account_details_unlimited_leverage_title)
        else
            UiSimpleValueItem.State.Shown(leverage.value.toLeverageFormat())
    }

    override fun updateEquity(uiItems: List<ListItem>, value: Double, currency: String, isValueHidden: Boolean) {
        findSimpleValueItem(uiItems, stringsProvider.equityTitle)
            .setMoneyValue(value, currency, isValueHidden)
    }

    override fun updateMarginLevel(uiItems: List<ListItem>, value: Double, hasMarginCall: Boolean) {
        // Throws NoSuchElementException if no wrapped margin level row exists.
        val item = uiItems.asSequence()
            .filterIsInstance<BackgroundWrapperListItem<*>>()
            .map { it.content }
            .filterIsInstance<UiItemMarginLevel>()
            .first()
        // The previous margin call state is read before being overwritten, and a null marginCall
        // is treated as Hidden.
        val currentMarginCallState = (item.valueFlow.value as MarginLevelState).marginCall ?: MarginCallState.Hidden
        val newState = resolveMarginCallState(currentMarginCallState, hasMarginCall)
        val formattedValue = value.formatPercent()
        item.valueFlow.value = MarginLevelState.Idle(formattedValue, newState)
    }

    override fun updateTotalProfit(uiItems: List<ListItem>, value: Double, currency: String, isValueHidden: Boolean) {
        val item = uiItems.asSequence()
            .filterIsInstance<BackgroundWrapperListItem<*>>()
            .map { it.content }
            .filterIsInstance<UiItemProfit>()
            .first()
        // Zero, including negative zero, falls to NoProfit; NaN compares false in both branches
        // and lands there too.
        item.valueFlow.value = when {
            value > 0 -> TotalProfitState.Profit(value.toMoneyFormatWithCurrency(currency), isValueHidden)
            value < 0 -> TotalProfitState.Loss(value.toMoneyFormatWithCurrency(currency), isValueHidden)
            else -> TotalProfitState.NoProfit(value.toMoneyFormatWithCurrency(currency), isValueHidden)
        }
    }

    private fun resolveMarginCallState(currentState: MarginCallState, hasMarginCall: Boolean): MarginCallState {
        val currentTime = System.currentTimeMillis()
        return if (hasMarginCall) {
            // Example: if the call turned hidden at t=100000 and comes back at t=130000, 30000 is
            // below 60000, giving Shown(false); at t=160000 it gives Shown(true).
            val isPeriodElapsed = currentTime - lastMarginCallShownTime >= MARGIN_CALL_PERIOD
            MarginCallState.Shown(isPeriodElapsed)
        } else {
            // Remember when the margin call stopped being shown
            if (currentState is MarginCallState.Shown) {
                lastMarginCallShownTime = currentTime
            }
            MarginCallState.Hidden
        }
    }

    private fun findSimpleValueItem(items: List<ListItem>, @StringRes res: Int): UiSimpleValueItem =
        items.asSequence()
            .filterIsInstance<BackgroundWrapperListItem<*>>()
            .map { it.content }
            .filterIsInstance<UiSimpleValueItem>()
            .first {
                // Matching relies on Text.Resource equality, so a row whose title was built from a
                // different resource id is skipped.
                it.title == Text.Resource(res)
            }

    private fun Double.formatPercent(): String {
        // Infinite or NaN values are shown as a dash instead of a number.
        if (isInfinite() || isNaN()) return "—"

        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale; 153.456
        // becomes "153.46", then "153.46 %".
        val number = String.format(Locale.ROOT, "%.2f", this)
        return "$number %".forceLTR()
    }

    private fun UiSimpleValueItem.setMoneyValue(value: Double, currency: String, isValueHidden: Boolean) {
        valueFlow.value = UiSimpleValueItem.State.Shown(value.toMoneyFormatWithCurrency(currency), isValueHidden)
    }

    private companion object {
        /**
         * One minute in milliseconds, compared with the time since the margin call was last
         * hidden.
         */
        const val MARGIN_CALL_PERIOD = 60000
    }
}
