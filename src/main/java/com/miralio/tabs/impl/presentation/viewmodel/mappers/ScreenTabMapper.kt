/*
 * Declares a one-method contract that turns presentation tabs into UI Tab objects.
 */
package com.miralio.tabs.impl.presentation.viewmodel.mappers

import com.miralio.tabs.impl.presentation.model.TopLevelTab
import app.ui.tabs.Tab

fun interface ScreenTabMapper {
    fun map(tabs: List<TopLevelTab>): List<Tab>
}
