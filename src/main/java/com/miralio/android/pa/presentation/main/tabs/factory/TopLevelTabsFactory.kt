/*
 * Declares the contract for producing the ordered list of top-level tabs.
 */
package com.miralio.android.pa.presentation.main.tabs.factory

import com.miralio.android.pa.presentation.main.tabs.TopLevelTab

interface TopLevelTabsFactory {
    fun create(): List<TopLevelTab>
}
