/*
 * Converts each TopLevelTab into a UI Tab, copying only its id, fragment class and tag.
 */
package com.miralio.tabs.impl.presentation.viewmodel.mappers

import com.miralio.tabs.impl.presentation.model.TopLevelTab
import app.ui.tabs.Tab

import javax.inject.Inject

internal class ScreenTabMapperImpl @Inject constructor() : ScreenTabMapper {

    override fun map(tabs: List<TopLevelTab>): List<Tab> {
        // Order and size are preserved one-to-one, and an empty input yields an empty list.
        return tabs.map { Tab(it.id, it.fragmentClass, it.tag) }
    }
}
