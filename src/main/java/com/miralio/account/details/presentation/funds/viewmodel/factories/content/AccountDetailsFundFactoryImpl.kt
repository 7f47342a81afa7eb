/*
 * Builds the fund screen's list from an account model: a values block, then a spacer and action
 * buttons when any buttons exist. Later calls edit that list to show an orders count.
 * insertOrUpdateOrders and removeOrders both find the orders block as a BackgroundWrapperListItem
 * whose content is UiItemOrders. Both expect the list that create or an earlier edit returned,
 * where a spacer follows the orders block.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.content

import com.miralio.account.details.presentation.funds.models.item.SpaceUiItem
import com.miralio.account.details.presentation.funds.models.item.UiItemActionButtons
import com.miralio.account.details.presentation.funds.models.item.UiItemOrders
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.buttons.ButtonsBlockFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders.OrdersBlockFactory
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.ValuesBlockFactory
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.widgets.badge.BadgeModel.Text
import com.miralio.android.uikit.widgets.badge.BadgeModel.Text.Indicator.Hidden
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.operationbuttons.api.OperationButtonFactory
import javax.inject.Inject

internal class AccountDetailsFundFactoryImpl @Inject constructor(
    private val valuesBlockFactory: ValuesBlockFactory,
    private val ordersBlockFactory: OrdersBlockFactory,
    private val buttonsBlockFactory: ButtonsBlockFactory,
    private val operationButtonFactory: OperationButtonFactory,
) : AccountDetailsFundFactory {

    /**
     * The values block always comes first. The buttons block is added only when the operation
     * button factory returns buttons.
     */
    override fun create(accountModel: AccountModel): List<ListItem> =
        ArrayList<ListItem>()
            .addValuesBlock(accountModel)
            .addButtonsBlock(accountModel)

    override fun insertOrUpdateOrders(
        uiItems: List<ListItem>,
        ordersCount: Int
    ): List<ListItem> {
        // indexOfFirst gives -1 when no wrapped UiItemOrders is present. isOrdersPositionFound
        // checks for that value.
        val ordersBlockPosition: Int = uiItems.indexOfFirst { listItem ->
            (listItem as? BackgroundWrapperListItem<*>)?.content is UiItemOrders
        }

        // If an orders block exists, its count is changed in place and the same list instance is
        // returned. Observers of the count flow see the change without the list being rebuilt.
        return if (isOrdersPositionFound(ordersPosition = ordersBlockPosition)) {
            (uiItems[ordersBlockPosition] as BackgroundWrapperListItem<*>).run {
                val uiItemOrders = content as UiItemOrders
                // The badge text is the bare count with its indicator hidden. For example, 3
                // orders gives the text "3".
                uiItemOrders.countModelFlow.value = Text(
                    "$ordersCount",
                    Hidden
                )
            }
            uiItems
        } else {
            // Falls back to the list size when no buttons block exists, so the orders block is
            // appended at the end.
            val buttonsBlockPosition: Int = uiItems.indexOfFirst { listItem ->
                (listItem as? BackgroundWrapperListItem<*>)?.content is UiItemActionButtons
            }.takeIf { it != -1 } ?: uiItems.size
            val orderItems: List<ListItem> = ordersBlockFactory.create(count = ordersCount)

            // The orders block goes before the buttons block, followed by a spacer
            uiItems.toMutableList().apply {
                // For [values, spacer, buttons] with buttons at 2, a single orders item gives
                // [values, spacer, orders, buttons]. The spacer then goes to index 3, giving
                // [values, spacer, orders, spacer, buttons].
                addAll(buttonsBlockPosition, orderItems)
                add(buttonsBlockPosition + 1, spaceItem)
            }
        }
    }

    /**
     * Returns the input unchanged when no orders block is found.
     */
    override fun removeOrders(uiContent: List<ListItem>): List<ListItem> {
        val ordersPosition: Int = uiContent.indexOfFirst { listItem ->
            (listItem as? BackgroundWrapperListItem<*>)?.content is UiItemOrders
        }

        return if (isOrdersPositionFound(ordersPosition)) {
            // Removes the orders block and the spacer that follows it
            uiContent.toMutableList().apply {
                removeAt(index = ordersPosition)
                // After the first removal, the item that followed the orders block has shifted
                // into ordersPosition. An item must exist there, or this second removeAt throws.
                removeAt(index = ordersPosition)
            }
        } else {
            uiContent
        }
    }

    private fun MutableList<ListItem>.addValuesBlock(
        accountModel: AccountModel
    ): MutableList<ListItem> {
        addAll(valuesBlockFactory.create(accountModel))
        return this
    }

    private fun MutableList<ListItem>.addButtonsBlock(
        accountModel: AccountModel
    ): MutableList<ListItem> {
        val buttons: List<OperationButton> = operationButtonFactory.create(accountModel)

        // When there are no buttons, neither the spacer nor the buttons block is added.
        if (buttons.isNotEmpty()) {
            val buttonItems: List<ListItem> =
                buttonsBlockFactory.create(buttons = buttons)
            add(spaceItem)
            addAll(buttonItems)
        }

        return this
    }

    private fun isOrdersPositionFound(ordersPosition: Int) = ordersPosition != -1

    private val spaceItem: SpaceUiItem = SpaceUiItem
}
