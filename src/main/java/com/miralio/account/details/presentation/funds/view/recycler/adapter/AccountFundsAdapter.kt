/*
 * Shows a list of account fund rows and picks a view holder for each row from the item's layout
 * id. getItemViewType returns that id, onCreateViewHolder turns it into the matching holder, and
 * onBindViewHolder hands the item to that holder's bind. The button inflater and the two click
 * callbacks go only to the holders that use them. Attach and detach events turn the live
 * subscriptions of the four holder types that have them on and off, so only rows in the window
 * keep collecting updates.
 */
package com.miralio.account.details.presentation.funds.view.recycler.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders.AccountFundViewHolder
import com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders.ActionButtonsAccountFundViewHolder
import com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders.MarginLevelFundViewHolder
import com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders.OrdersAccountFundViewHolder
import com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders.ProfitAccountFundViewHolder
import com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders.SimpleValueAccountFundViewHolder
import com.miralio.account.details.presentation.funds.view.recycler.adapter.viewholders.SpaceAccountFundViewHolder
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.core.widget.recycler.optional.SimpleListItemDiffUtil
import com.miralio.features.account.details.impl.R
import com.miralio.features.account.details.impl.databinding.ItemButtonsFundBinding
import com.miralio.features.account.details.impl.databinding.ItemMarginLevelFundBinding
import com.miralio.features.account.details.impl.databinding.ItemOrdersFundBinding
import com.miralio.features.account.details.impl.databinding.ItemProfitValueFundBinding
import com.miralio.features.account.details.impl.databinding.ItemSimpleValueFundBinding
import com.miralio.features.account.details.impl.databinding.ItemSpaceFundBinding
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.operationbuttons.api.OperationButtonInflater

/**
 * Diffing of submitted lists is left to SimpleListItemDiffUtil, and the order and content of the
 * rows come entirely from the submitted ListItem list.
 */
internal class AccountFundsAdapter(
    private val operationButtonInflater: OperationButtonInflater,
    private val onOperationButtonClick: (OperationButton) -> Unit,
    private val onCloseOrderClick: () -> Unit
) : ListAdapter<ListItem, AccountFundViewHolder>(SimpleListItemDiffUtil) {

    /**
     * The view type is the item's layout resource id, so RecyclerView only reuses a holder between
     * items that name the same layout. Every layout id an item can carry needs a branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutId
    }

    override fun onBindViewHolder(holder: AccountFundViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Each binding is inflated with attachToParent set to false because RecyclerView adds the view
     * itself. A view type with no branch here makes error throw IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        R.layout.item_simple_value_fund -> SimpleValueAccountFundViewHolder(
            ItemSimpleValueFundBinding.inflate(parent.layoutInflater, parent, false)
        )

        R.layout.item_space_fund -> SpaceAccountFundViewHolder(
            ItemSpaceFundBinding.inflate(parent.layoutInflater, parent, false)
        )

        // Only order rows receive the close-order callback.
        R.layout.item_orders_fund -> OrdersAccountFundViewHolder(
            ItemOrdersFundBinding.inflate(parent.layoutInflater, parent, false),
            onCloseOrderClick
        )

        // Only the buttons row needs the operation button inflater and the click callback passed
        // in through the constructor.
        R.layout.item_buttons_fund -> ActionButtonsAccountFundViewHolder(
            ItemButtonsFundBinding.inflate(parent.layoutInflater, parent, false),
            operationButtonInflater,
            onOperationButtonClick
        )

        R.layout.item_profit_value_fund -> ProfitAccountFundViewHolder(
            ItemProfitValueFundBinding.inflate(parent.layoutInflater, parent, false)
        )

        R.layout.item_margin_level_fund -> MarginLevelFundViewHolder(
            ItemMarginLevelFundBinding.inflate(parent.layoutInflater, parent, false)
        )

        else -> error("Unknown View Type")
    }

    /**
     * Spacer and button holders are not listed because they have no subscriptions. For the other
     * four types, enableSubscriptions restarts collection for a row that comes back on screen.
     */
    override fun onViewAttachedToWindow(holder: AccountFundViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is SimpleValueAccountFundViewHolder -> holder.enableSubscriptions()
            is ProfitAccountFundViewHolder -> holder.enableSubscriptions()
            is OrdersAccountFundViewHolder -> holder.enableSubscriptions()
            is MarginLevelFundViewHolder -> holder.enableSubscriptions()
        }
    }

    /**
     * This mirrors the attach hook: a row leaving the window stops collecting, so rows that are
     * off screen do not keep rendering updates.
     */
    override fun onViewDetachedFromWindow(holder: AccountFundViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is SimpleValueAccountFundViewHolder -> holder.disableSubscriptions()
            is ProfitAccountFundViewHolder -> holder.disableSubscriptions()
            is OrdersAccountFundViewHolder -> holder.disableSubscriptions()
            is MarginLevelFundViewHolder -> holder.disableSubscriptions()
        }
    }
}
