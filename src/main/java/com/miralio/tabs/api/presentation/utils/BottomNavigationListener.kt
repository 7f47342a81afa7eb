/*
 * Callback that lets screens hide or show the host's bottom navigation bar.
 */
package com.miralio.tabs.api.presentation.utils

interface BottomNavigationListener {

    fun hideBottomNavigationBar()

    fun showBottomNavigationBar()
}
