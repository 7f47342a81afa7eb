package com.miralio.account.details.presentation.funds.view.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flow13.CoroutineDispatchers
import app.fund.adapter.FundItemsAdapter
import operations.OperationButton
import operations.OperationButtonInflater
import threading.ThreadPool

internal class AccountFundsRecyclerView(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet) {

    init {
        layoutManager = LinearLayoutManager(context)
        // Tells the RecyclerView that adapter content changes never resize it, so item updates
        // skip a full layout pass.
        setHasFixedSize(true)
    }

    /**
     * These are injected after construction; reading one before assignment throws.
     */
    lateinit var operationButtonInflater: OperationButtonInflater

    lateinit var coroutineDispatchers: CoroutineDispatchers
    lateinit var threadPool: ThreadPool
    /**
     * No-op defaults let these be invoked safely before any setter runs.
     */
    private var onOperationButtonClick: (OperationButton) -> Unit = { }
    private var onCloseOrderClick: () -> Unit = { }
    private var onExdBalanceClick: () -> Unit = { }

    @JvmField
    var fundItemsAdapter: FundItemsAdapter? = null

    fun setOnOperationButtonClick(onButtonClicked: (OperationButton) -> Unit) {
        onOperationButtonClick = onButtonClicked
    }

    fun setOnCloseOrderClick(onCloseOrderClick: () -> Unit) {
        this.onCloseOrderClick = onCloseOrderClick
    }

    fun setOnExdBalanceClick(onExdBalanceClick: () -> Unit) {
        this.onExdBalanceClick = onExdBalanceClick
    }
}
