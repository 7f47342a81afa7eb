/*
 * Builds one TopLevelTab description per top-level section, so callers need not know the concrete
 * fragment classes.
 */
package com.miralio.tabs.impl.presentation.viewmodel.factories.tab

import com.miralio.tabs.impl.presentation.model.TopLevelTab

interface TopLevelTabFactory {

    fun createAccounts(): TopLevelTab

    fun createMarket(): TopLevelTab

    fun createPerformance(): TopLevelTab

    fun createProfile(): TopLevelTab

    fun createTrade(): TopLevelTab

}
