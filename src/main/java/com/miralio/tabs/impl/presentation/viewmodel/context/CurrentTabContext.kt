/*
 * Exposes the stream of selected tabs for presentation code to observe.
 */
package com.miralio.tabs.impl.presentation.viewmodel.context

import com.miralio.tabs.impl.presentation.model.Tab
import kotlinx.coroutines.flow.Flow

interface CurrentTabContext {

    val tab: Flow<Tab>

}
