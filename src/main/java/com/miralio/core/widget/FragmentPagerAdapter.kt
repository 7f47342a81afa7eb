/*
 * Serves a fixed list of pages to a ViewPager, building each fragment from its page's creator and
 * using its title as the page title. Only the current fragment is resumed.
 */
package com.miralio.core.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentPagerAdapter(fm: FragmentManager, val pages: List<Page>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = pages.size

    override fun getItem(position: Int): Fragment {
        // A creator result that is not a Fragment throws ClassCastException.
        return pages[position].creator() as Fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pages[position].title
    }
}
