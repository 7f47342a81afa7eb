/*
 * Feeds a ViewPager2 from a TabsFragments set: the page count and each page's fragment both come
 * from it, so adding a tab there adds a page here.
 */
package com.miralio.account.details.presentation.main.view.widgets

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.miralio.account.details.presentation.main.view.widgets.tabs.TabsFragments

class AccountDetailsPagerAdapter(
    val tabsFragments: TabsFragments,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabsFragments.getSize()
    }

    override fun createFragment(position: Int): Fragment {
        return tabsFragments.createFragment(position)
    }
}
