/*
 * ViewPager adapter that builds pages from registered fragment classes by name and resumes only
 * the current page.
 */
package com.miralio.core.presentation.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabAdapter(private val context: Context, manager: FragmentManager) : FragmentStatePagerAdapter(
        manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    private val fragmentClasses = mutableListOf<Class<out Fragment>>()

    /**
     * No change notification is sent here, unlike ClassFragmentStateAdapter.addFragment.
     */
    fun addFragment(fragment: Class<out Fragment>) {
        fragmentClasses.add(fragment)
    }

    override fun getCount() = fragmentClasses.size

    override fun getItem(position: Int): Fragment {
        return Fragment.instantiate(context, fragmentClasses[position].name)
    }

    /**
     * Returns -1 for a class that was never added; for a class added twice, returns the first
     * index.
     */
    fun getPosition(fragment: Class<out Fragment>): Int = fragmentClasses.indexOf(fragment)
}
