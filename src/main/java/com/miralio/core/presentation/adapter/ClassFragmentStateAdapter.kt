/*
 * ViewPager2 adapter built from a list of fragment classes. Each page is created only when
 * requested, by instantiating its class by name through the owning FragmentManager's
 * fragmentFactory.
 */
package com.miralio.core.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

open class ClassFragmentStateAdapter : FragmentStateAdapter {

    private val fragmentClasses = mutableListOf<Class<out Fragment>>()
    private val fragmentManager: FragmentManager
    private val classLoader: ClassLoader

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity) {
        this.fragmentManager = fragmentActivity.supportFragmentManager
        this.classLoader = fragmentActivity.classLoader
    }

    /**
     * Pages hosted in a fragment use its child fragment manager, and requireContext throws if the
     * fragment is not yet attached.
     */
    constructor(fragment: Fragment) : super(fragment) {
        this.fragmentManager = fragment.childFragmentManager
        this.classLoader = fragment.requireContext().classLoader
    }

    fun addFragment(fragment: Class<out Fragment>) {
        fragmentClasses.add(fragment)
        // The new class is always appended, so size - 1 is its index; for example, the third added
        // class is notified at position 2.
        notifyItemInserted(fragmentClasses.size - 1)
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentManager.fragmentFactory.instantiate(classLoader, fragmentClasses[position].name)
    }

    fun getFragmentClass(position: Int): Class<out Fragment> = fragmentClasses[position]

    override fun getItemCount() = fragmentClasses.size

    /**
     * Returns -1 for a class that was never added; for a duplicate, returns the first index.
     */
    fun getPosition(fragment: Class<out Fragment>): Int = fragmentClasses.indexOf(fragment)
}
