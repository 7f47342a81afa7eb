/*
 * Lets a host activity hide or show its bottom navigation bar.
 */
package com.miralio.android.pa.presentation.main.tabs.fragments.listener

interface BottomNavigationListener {
  fun hideBottomNavigationBar()
  fun showBottomNavigationBar()
}
