/*
 * Builds a TabLayout holding three custom tab views, for real, demo and archived accounts, which
 * become tabs at positions 0, 1 and 2 in that order. Construction adds the tabs, sets a layout
 * transition, then fixes horizontal scroll at the scrollX taken once the first layout has
 * happened, or at once if layout has already happened. Selection events reach whatever callback
 * was last given to setOnTabSelected. Until then they reach a handler that does nothing.
 */
package com.miralio.features.accountlist.impl.presentation.view.widgets.tab

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import com.miralio.android.uikit.R.attr
import com.miralio.features.account.list.impl.R
import com.miralio.features.accountlist.impl.presentation.models.AccountType
import com.google.android.material.tabs.TabLayout

internal class AccountsTypeTabsView(
    context: Context,
    attributeSet: AttributeSet
) : TabLayout(context, attributeSet) {
    /**
     * Property initializers run in textual order before the init block below, so all three tab
     * views exist by the time addTabViews uses them.
     */
    val realTabView: AccountsTypeTabView = createTabView(
        titleRes = R.string.accounts_list_tab_real_title,
        accountType = AccountType.REAL
    )
    val demoTabView: AccountsTypeTabView = createTabView(
        titleRes = R.string.accounts_list_tab_demo_title,
        accountType = AccountType.DEMO
    )
    val archivedTabView: AccountsTypeTabView = createTabView(
        titleRes = R.string.accounts_list_tab_archived_title,
        accountType = AccountType.ARCHIVED
    )

    /**
     * Read at call time by the lambda in init, so a callback set after construction still receives
     * selections.
     */
    private var onTabSelected: (AccountType) -> Unit = NoOpTabSelectedHandler

    init {
        addTabViews()
        configureLayoutTransition()
        // A fresh view usually has no layout yet, so its scrollX is captured after the first
        // layout pass rather than now.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself makes the capture happen once, so later layouts never move
                    // the pinned offset.
                    v.removeOnLayoutChangeListener(this)
                    // The label is needed because a bare this here would be the anonymous
                    // listener.
                    this@AccountsTypeTabsView.setOnScrollChangeListener(
                        PreventScrollerOnScrollChangeListener(this@AccountsTypeTabsView.scrollX)
                    )
                }
            })
        } else {
            setOnScrollChangeListener(PreventScrollerOnScrollChangeListener(scrollX))
        }
        // The lambda calls the property rather than a copy of it, so replacing onTabSelected later
        // takes effect.
        addOnTabSelectedListener(AccountsTypeOnTabSelectedListener { onTabSelected(it) })
    }

    private fun addTabView(accountsTypeTabView: AccountsTypeTabView) {
        newTab().let {
            it.customView = accountsTypeTabView
            addTab(it)
        }
    }

    /**
     * The order of these calls sets the tab positions that selectTabAt uses.
     */
    private fun addTabViews() {
        addTabView(realTabView)
        addTabView(demoTabView)
        addTabView(archivedTabView)
    }

    private fun createTabView(
        @StringRes titleRes: Int,
        accountType: AccountType
    ) = AccountsTypeTabView(context).also { accountsTypeTabView ->
        accountsTypeTabView.setTitle(accountsTypeTabView.context.getString(titleRes))
        // Theme attribute ids are passed, not resolved color values.
        accountsTypeTabView.setBadgeDefaultColor(attr.color_neutral_ultralight)
        accountsTypeTabView.setTitleDefaultColor(attr.color_text_secondary)
        accountsTypeTabView.accountType = accountType
    }

    private fun configureLayoutTransition() {
        layoutTransition = LayoutTransition().also {
            // This keeps change animations inside this layout instead of also animating its
            // ancestors.
            it.setAnimateParentHierarchy(false)
        }
    }

    fun selectTabAt(position: Int) {
        // getTabAt gives null for an index outside the tabs, so for example selectTabAt(3) does
        // nothing.
        getTabAt(position)?.select()
    }

    fun setOnTabSelected(onTabSelected: (AccountType) -> Unit) {
        this.onTabSelected = onTabSelected
    }

    private object NoOpTabSelectedHandler : (AccountType) -> Unit {
        override fun invoke(p1: AccountType) = Unit
    }
}
