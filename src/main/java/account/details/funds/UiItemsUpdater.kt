/*
 * Runs as the `combine` transform for the margin section of the screen list. It finds the first
 * `MarginLevelItem` inside the section items and sets its state to `MarginCall` or `DefaultValue`
 * with the formatted level. It then inserts or removes the margin call banner and always publishes
 * the resulting list to the view model's `uiItems`. Insertion needs an active margin call and at
 * least 60000 since `lastUpdateTime`, a field shared with the view model.
 */
package account.details.funds

import account.funds.items.MarginLevelItem
import background.list.BackgroundCorners
import background.list.BackgroundWrapperListItem
import check.CheckConfig
import helpers.CommonUtils
import margincall.MarginCallDialogs
import predicates.TypeMatcher
import ui.model.DefaultValue
import ui.model.MarginCall

/** Updates the margin level item and shows or hides the margin call banner in the UI items. */
class UiItemsUpdater(
    private val viewModel: AccountDetailsViewModel
) : suspend (List<Any?>, Double, Boolean) -> Unit {

    override suspend fun invoke(uiItems: List<Any?>, marginLevel: Double, isInMarginCall: Boolean) {
        var updatedItems = uiItems
        val vm = viewModel
        val marginLiveDate = vm.uiItems
        val checkConfig = vm.accountDetailsFundFactory
        val sections = updatedItems.asSequence().filter(TypeMatcher.isSection)
        // `first()` throws `NoSuchElementException` if no section holds a margin level item.
        val item = d22.u_2.o(sections, TypeMatcher.sectionItems)
            .filter(TypeMatcher.isMarginLevelItem)
            .first() as MarginLevelItem

        if (isInMarginCall) {
            val newValue = MarginCall(MarginCallDialogs.formatValue(marginLevel))
            item.state.value = newValue
        } else {
            val newValue = DefaultValue(MarginCallDialogs.formatValue(marginLevel))
            item.state.value = newValue
        }

        val hasBanner = checkConfig.bannerIndex(updatedItems) != -1
        val currentTime = CommonUtils.currentDate(vm.nowDateFactory)
        // Example: with `lastUpdateTime` 100000 and a current time of 150000, the gap is 50000,
        // which is below 60000, so no banner is inserted.
        val isTimeToUpdate = currentTime.time - vm.lastUpdateTime >= 60000L
        // The timestamp moves on the call where the margin call has ended but the banner is still
        // shown. The else branch removes the banner on that same call, so the 60000 wait counts
        // from the removal.
        if (!isInMarginCall && hasBanner) {
            vm.lastUpdateTime = currentTime.time
        }

        if (isTimeToUpdate && isInMarginCall) {
            if (checkConfig.bannerIndex(updatedItems) == -1) {
                // Without an anchor (-1), no banner is added, but the list is still published
                // below.
                val anchorIndex = CheckConfig.anchorIndex(updatedItems).takeIf { it != -1 }
                if (anchorIndex != null) {
                    val marginCallBanner = BackgroundWrapperListItem(
                        checkConfig.valueUpdater.banner(),
                        BackgroundCorners.ALL
                    )
                    val list = updatedItems.toMutableList()
                    updatedItems = list
                    // The banner goes directly after the anchor, so an anchor at 3 puts it at 4.
                    // `toMutableList` copies the list, leaving the incoming list unchanged.
                    list.add(anchorIndex + 1, marginCallBanner)
                }
            }
            marginLiveDate.value = updatedItems
        } else {
            val indexToRemove = checkConfig.bannerIndex(updatedItems)
            if (indexToRemove != -1) {
                val list = updatedItems.toMutableList()
                updatedItems = list
                list.removeAt(indexToRemove)
            }
            marginLiveDate.value = updatedItems
        }
    }
}
