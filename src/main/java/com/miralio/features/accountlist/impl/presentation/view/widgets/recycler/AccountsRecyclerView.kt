/*
 * Shows a vertical, swipeable list of accounts and lets callers open or close an account's swipe
 * layout by the account's number. Callers must set the badge inflater and both click callbacks
 * before the first updateItems call, which builds the adapter from them and the shared swipe
 * binder. Later calls only submit new lists. The item animator's add and remove durations are
 * exposed so callers can time work against those animations.
 */
package com.miralio.features.accountlist.impl.presentation.view.widgets.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.accounttypes.AccountTypesBadgeInflater
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.widget.swipe.SwipeViewBinder
import com.miralio.features.accountlist.impl.presentation.models.item.UiAccountModel

class AccountsRecyclerView(
    context: Context,
    attributeSet: AttributeSet
) : RecyclerView(context, attributeSet) {

    private val swipeViewBinder = SwipeViewBinder().apply {
        // Opening one row's swipe layout closes any other open one.
        openOnlyOne = true
    }

    lateinit var accountTypesBadgeInflater: AccountTypesBadgeInflater

    private var accountsAdapter: AccountsAdapter? = null

    private lateinit var onAccountClicked: (UiAccountModel) -> Unit

    private lateinit var onArchiveClicked: (UiAccountModel) -> Unit

    fun openLayoutFor(accountModel: AccountModel) {
        swipeViewBinder.openLayout(accountModel.number)
    }

    fun closeLayoutFor(accountModel: AccountModel) {
        swipeViewBinder.closeLayout(accountModel.number)
    }

    fun setOnAccountClicked(onAccountClicked: (UiAccountModel) -> Unit) {
        this.onAccountClicked = onAccountClicked
    }

    fun setOnArchiveClicked(onArchiveClicked: (UiAccountModel) -> Unit) {
        this.onArchiveClicked = onArchiveClicked
    }

    val addDurationAnimation: Long
        get() = itemAnimator!!.addDuration

    val removeDurationAnimation: Long
        get() = itemAnimator!!.removeDuration

    fun updateItems(accounts: List<UiAccountModel>) {
        // The adapter captures the callbacks passed here, so callbacks set after this first call
        // do not reach it.
        if (adapter == null) {
            accountsAdapter = AccountsAdapter(
                swipeViewBinder,
                accountTypesBadgeInflater,
                onAccountClicked,
                onArchiveClicked
            )
            adapter = accountsAdapter
        }
        accountsAdapter?.submitList(accounts)
    }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        addItemDecoration(AccountsItemDecorator())
    }
}
