/*
 * A vertical RecyclerView for account rows that carries its adapter, click callbacks and the
 * helpers its owner hands it. Its single constructor needs a non-null AttributeSet, so it is built
 * from layout XML. The owning fragment then fills the lateinit fields and sets the callbacks
 * before pushing data through the adapter.
 */
package com.miralio.features.accountlist.impl.presentation.main.view.widgets.recycler

import account.ui.AccountsListAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import badges.AccountTypesBadgeInflater
import com.google.android.material.datepicker.k_2
import app.flow13.CoroutineDispatchers
import accountlist.state.AccountUiModel
import swipe.SwipeStateController
import threading.ThreadPool

class AccountsRecyclerView(
    context: Context,
    attributeSet: AttributeSet,
) : RecyclerView(context, attributeSet) {

    /**
     * Stays null until an adapter is assigned; callers reach it with ?. so data sent while it is
     * null is ignored.
     */
    var origin: AccountsListAdapter? = null

    /**
     * The !! throws if itemAnimator has been set to null.
     */
    val addDurationAnimation: Long
        get() = itemAnimator!!.addDuration

    val removeDurationAnimation: Long
        get() = itemAnimator!!.removeDuration

    /**
     * Built enabled as soon as the view is created.
     */
    val itemDecorationState = SwipeStateController().apply {
        isEnabled = true
    }

    var onAccountClickedListener: ((AccountUiModel) -> Unit)? = null

    var onArchiveClickedListener: ((AccountUiModel) -> Unit)? = null

    lateinit var accountTypesBadgeInflater: AccountTypesBadgeInflater

    lateinit var coroutineDispatchers: CoroutineDispatchers

    lateinit var threadPool: ThreadPool

    init {
        layoutManager = LinearLayoutManager(context)
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        addItemDecoration(k_2())
    }

    /**
     * Each call replaces any earlier callback.
     */
    fun setOnAccountClicked(onAccountClicked: (AccountUiModel) -> Unit) {
        onAccountClickedListener = onAccountClicked
    }

    fun setOnArchiveClicked(onArchiveClicked: (AccountUiModel) -> Unit) {
        onArchiveClickedListener = onArchiveClicked
    }

}
