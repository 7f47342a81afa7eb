/*
 * Shows or hides the activity's bottom navigation bar based on how deep a fragment's child back
 * stack is.
 */
package com.miralio.android.pa.presentation.main.tabs.fragments.listener

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class OnBackStackChangedListenerImpl(private val fragment: Fragment) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // The host activity is cast directly, so an activity that does not implement
        // BottomNavigationListener makes this throw ClassCastException.
        val bottomNavigation = fragment.requireActivity() as BottomNavigationListener
        val backStackEntryCount = fragment.childFragmentManager.backStackEntryCount
        // Two or more entries hide the bar; zero or one show it.
        if (backStackEntryCount > 1) bottomNavigation.hideBottomNavigationBar()
        else bottomNavigation.showBottomNavigationBar()
    }
}
