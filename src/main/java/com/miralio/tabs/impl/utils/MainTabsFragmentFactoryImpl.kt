/*
 * Supplies the main tabs screen through the MainTabsFragmentFactory contract, so callers get a
 * Fragment without referencing MainTabsFragment directly.
 */
package com.miralio.tabs.impl.utils

import androidx.fragment.app.Fragment

import com.miralio.tabs.api.presentation.utils.MainTabsFragmentFactory
import com.miralio.tabs.impl.presentation.view.MainTabsFragment

import javax.inject.Inject

internal class MainTabsFragmentFactoryImpl @Inject constructor() : MainTabsFragmentFactory {

    /**
     * Each call returns a new MainTabsFragment instance, never a shared one.
     */
    override fun create(): Fragment {
        return MainTabsFragment()
    }
}
