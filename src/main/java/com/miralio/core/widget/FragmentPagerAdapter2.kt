/*
 * Serves a fixed list of pages to a ViewPager2. Its fragments are tied to the host fragment's or
 * activity's lifecycle, depending on the constructor used. Fragments come from each page's
 * creator, and titles are read on demand.
 */
package com.miralio.core.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPagerAdapter2 : FragmentStateAdapter {

    val pages: List<Page>

    constructor(fragment: Fragment, pages: List<Page>) : super(fragment) {
        this.pages = pages
    }

    constructor(activity: FragmentActivity, pages: List<Page>) : super(activity) {
        this.pages = pages
    }

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment {
        // A creator result that is not a Fragment throws ClassCastException.
        return pages[position].creator() as Fragment
    }

    fun getTitle(position: Int): String {
        return pages[position].title
    }

}
