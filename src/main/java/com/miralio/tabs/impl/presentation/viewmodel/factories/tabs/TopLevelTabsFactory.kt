/*
 * Declares the contract for producing the ordered list of top-level tabs shown on the main screen.
 */
package com.miralio.tabs.impl.presentation.viewmodel.factories.tabs

import com.miralio.tabs.impl.presentation.model.TopLevelTab

internal interface TopLevelTabsFactory {
    fun create(): List<TopLevelTab>
}
