/*
 * Builds the leverage picker list and handles a confirmed choice. Init asks AccountModel for the
 * leverage set and turns it into a list: a separator, a custom-value row, a second separator, then
 * one checkable row per predefined leverage in ascending value. It publishes that list once in
 * uiState. currentLeverage keeps the set, so confirmLeverageChange can gate special values on
 * LeverageContext availability and open the confirmation dialog only when the choice differs.
 */
package app.lookup

import account4.AccountModel
import account4.Leverage
import account4.Leverages
import androidx.lifecycle.ViewModel
import app.core3.MultiHelper
import app.leverage.tag.LeverageFragmentFactory
import app.leverage.tag.LeverageRouter
import app.text.resourceText
import app.theme5.leverageText
import background.list.ListItem
import evririx.LeverageContext
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import terminal.account.view.FlowKindWrapper
import valriro.leverage.CheckableLeverageUiItem
import valriro.leverage.CustomLeverageEmptyValue
import valriro.leverage.CustomLeverageUiItem
import valriro.leverage.CustomLeverageValue
import valriro.leverage.DefinedLeverageValue
import valriro.leverage.HighRiskIndicator
import valriro.leverage.LeverageSeparatorUiItem
import valriro.leverage.LowRiskIndicator
import valriro.leverage.MediumRiskIndicator
import valriro.leverage.PredefinedLeverageUiItem
import valriro.leverage.SpecialLeverageValue
import java.util.LinkedList

class LeverageViewModel(
    private val accountModel: AccountModel,
    private val router: LeverageRouter,
    leverageContentFactory: MultiHelper,
    private val leverageContext: LeverageContext
) : ViewModel() {

    /**
     * Null until init finishes, so observers should treat null as not yet built.
     */
    val uiState: MutableStateFlow<List<ListItem>?> = MutableStateFlow(null)

    var currentLeverage: Leverages = Leverages.DEFAULT

    init {
        currentLeverage = accountModel.buildLeverages(value = accountModel.requestedLeverage)
        val leverages = currentLeverage.leverages.sortedBy { it.value }
        val selectedLeverage = currentLeverage.accountLeverage
        val uiItems = LinkedList<ListItem>().apply {
            add(LeverageSeparatorUiItem())
            // If the selected leverage matches a predefined entry, the custom row stays empty with
            // Leverage.NONE. Otherwise it shows the selected value. Example: with presets 100 and
            // 500 and selection 200, the custom row reads 200's text and no preset is checked.
            val custom = when {
                selectedLeverage in leverages -> {
                    CustomLeverageUiItem(
                        value = CustomLeverageEmptyValue(),
                        leverage = Leverage.NONE
                    )
                }
                else -> {
                    CustomLeverageUiItem(
                        value = CustomLeverageValue(value = selectedLeverage.value.leverageText()),
                        leverage = selectedLeverage
                    )
                }
            }
            add(custom)
            add(LeverageSeparatorUiItem())
            val predefinedItems = leverages
                .sortedBy { it.value }
                .map { leverage ->
                    // Risk levels by ordinal: low, medium, high
                    val riskTitle = when (leverage.level.ordinal) {
                        0 -> resourceText(R.string.leverages_view_text_risk_level_title_low)
                        1 -> resourceText(R.string.leverages_view_text_risk_level_title_medium)
                        2 -> resourceText(R.string.leverages_view_text_risk_level_title_high)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Special leverages show a fixed label instead of a formatted number.
                    val text = when {
                        leverage.isSpecialValue -> SpecialLeverageValue()
                        else -> DefinedLeverageValue(value = leverage.value.leverageText())
                    }
                    // Uses the same ordinal mapping as the title, so title and indicator agree.
                    // Any ordinal above 2 throws and aborts construction of the view model.
                    val indicator = when (leverage.level.ordinal) {
                        0 -> LowRiskIndicator
                        1 -> MediumRiskIndicator
                        2 -> HighRiskIndicator
                        else -> throw NoWhenBranchMatchedException()
                    }
                    PredefinedLeverageUiItem(
                        value = text,
                        levelTitle = riskTitle,
                        riskIndicator = indicator,
                        leverage = leverage
                    )
                }
            addAll(predefinedItems)
        }
        // Only predefined rows become checkable. A row is checked where its leverage equals the
        // account's selected one, so a custom selection checks none.
        val listWithCheckables = uiItems.map { listItem ->
            if (listItem is PredefinedLeverageUiItem) {
                CheckableLeverageUiItem(
                    isChecked = listItem.leverage == selectedLeverage,
                    listItem = listItem
                )
            } else {
                listItem
            }
        }
        // Sets the list only while uiState still holds null, so an already published list is kept.
        uiState.compareAndSet(expect = null, update = listWithCheckables)
    }

    /**
     * Special values must pass the availability check first. The dialog then opens only if the
     * choice differs from currentLeverage.accountLeverage, so re-picking the current leverage does
     * nothing.
     */
    suspend fun confirmLeverageChange(selectedLeverage: Leverage) {
        if (selectedLeverage.isSpecialValue) {
            val leverageState = leverageContext.leverageState
            val availabilityFlow = FlowKindWrapper(leverageState, 7)
            val availability = availabilityFlow.first()
            // Both false and null count as unavailable, so the router shows that state and no
            // dialog opens.
            if (availability != true) {
                router.showUnavailable()

                return
            }
        }

        if (currentLeverage.accountLeverage != selectedLeverage) {
            // The tag names the dialog for the navigator, and the factory receives the account
            // model and the chosen leverage.
            router.navigator.showDialog(
                "CONFIRM_CHANGE_LEVERAGE_TAG",
                LeverageFragmentFactory(accountModel, selectedLeverage, 0)
            )
        }
    }

}
