/*
 * A vertical list of an account's fund items. The adapter is built on demand from an injected
 * button inflater, and button and close-order clicks are forwarded to callbacks that the host sets
 * through the two setters.
 */
package com.miralio.account.details.presentation.funds.view.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.account.details.presentation.funds.view.recycler.adapter.AccountFundsAdapter
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.operationbuttons.api.OperationButton
import com.miralio.operationbuttons.api.OperationButtonInflater

internal class AccountFundsRecyclerView(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet) {

    /**
     * Items are laid out in one vertical column, and setHasFixedSize tells RecyclerView that
     * changes to the content do not change this view's own size.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
    }

    /**
     * This must be assigned before the first update call, because building the adapter reads it
     * and an unset lateinit property throws when read.
     */
    lateinit var operationButtonInflater: OperationButtonInflater

    /**
     * The defaults do nothing, so clicks that arrive before a setter is called are ignored.
     */
    private var onOperationButtonClick: (OperationButton) -> Unit = { }
    private var onCloseOrderClick: () -> Unit = { }

    @JvmField
    var fundItemsAdapter: AccountFundsAdapter? = null

    fun setOnOperationButtonClick(onButtonClicked: (OperationButton) -> Unit) {
        onOperationButtonClick = onButtonClicked
    }

    fun setOnCloseOrderClick(onCloseOrderClick: () -> Unit) {
        this.onCloseOrderClick = onCloseOrderClick
    }

    /**
     * The adapter is made on the first update, once the inflater and the callbacks are set; the
     * callbacks are read on each click.
     */
    fun update(items: List<ListItem>) {
        val adapter = fundItemsAdapter ?: AccountFundsAdapter(
            operationButtonInflater,
            { onOperationButtonClick(it) },
            { onCloseOrderClick() }
        ).also {
            fundItemsAdapter = it
            this.adapter = it
        }
        adapter.submitList(items)
    }
}
