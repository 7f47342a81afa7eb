/*
 * A tab strip with three fixed tabs, for real, demo and archived accounts, each backed by an
 * AccountTabView that carries its account type. The init block adds the tabs in that order, sets
 * up layout animation and attaches a scroll listener after the first layout. It also sends every
 * tab selection to one replaceable callback, which receives the selected tab's account type.
 */
package com.miralio.features.accountlist.impl.presentation.main.view.widgets.tab

import accounts.AccountType
import elvivik.AccountTabView
import elvivik.TabsScrollListener
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.core.view.doOnLayout
import com.miralio.android.pa.R
import com.google.android.material.tabs.TabLayout
import app.tabs2.TabSelectionListener

internal class AccountsTypeTabsView(
    context: Context,
    attributeSet: AttributeSet,
) : TabLayout(context, attributeSet) {

    /**
     * These initializers run before the init block because Kotlin runs them in declaration order,
     * so the addTab calls find the views ready.
     */
    val realTabView = createTabView(R.string.accounts_list_tab_real_title, AccountType.REAL)
    val demoTabView = createTabView(R.string.accounts_list_tab_demo_title, AccountType.DEMO)
    val archivedTabView = createTabView(R.string.accounts_list_tab_archived_title, AccountType.ARCHIVED)

    /**
     * Starts as a no-op, so selections made before setOnTabSelected is called are dropped.
     */
    private var onTabSelectedListener: (AccountType) -> Unit = {}

    init {
        addTab(newTab().setCustomView(realTabView))
        addTab(newTab().setCustomView(demoTabView))
        addTab(newTab().setCustomView(archivedTabView))
        layoutTransition = LayoutTransition().apply {
            // Only this view's own children animate on layout changes, and its ancestors are not
            // animated with them.
            setAnimateParentHierarchy(false)
        }

        // The scroll listener is bound to the scroll position the view has once it is laid out.
        doOnLayout { setOnScrollChangeListener(TabsScrollListener(scrollX)) }
        // A tab whose custom view is not an AccountTabView fails the safe cast and is ignored.
        addOnTabSelectedListener(
            TabSelectionListener { tab ->
                (tab.customView as? AccountTabView)?.let { onTabSelectedListener(it.accountType) }
            },
        )
    }

    private fun createTabView(@StringRes titleRes: Int, accountType: AccountType) = AccountTabView(context).apply {
        setTitle(context.getString(titleRes))
        setBadgeDefaultColor(R.attr.color_neutral_ultralight)
        setTitleDefaultColor(R.attr.color_text_secondary)
        setAccountType(accountType)
    }

    /**
     * Replaces any earlier callback, because only one is held at a time.
     */
    fun setOnTabSelected(onTabSelected: (AccountType) -> Unit) {
        onTabSelectedListener = onTabSelected
    }
}
