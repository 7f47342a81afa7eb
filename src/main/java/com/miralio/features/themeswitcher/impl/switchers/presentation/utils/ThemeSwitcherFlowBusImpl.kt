/*
 * Exposes the selected theme as a flow that observers collect, with null values dropped, and sends
 * new themes into that flow through sendTheme.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils

import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.themeswitcher.api.ThemeSwitcherFlowBus
import com.miralio.features.themeswitcher.api.domain.models.Theme
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * One instance is shared through injection, so senders and collectors all use the same flow.
 */
@Singleton
internal class ThemeSwitcherFlowBusImpl @Inject constructor() : ThemeSwitcherFlowBus {

    private val flow = PublishMutableFlow<Theme>()

    /**
     * Each read of this property builds a new filtered view over the same underlying flow.
     */
    override val selectedTheme: Flow<Theme>
        get() = flow.asFlow().filterNotNull()

    fun sendTheme(theme: Theme) {
        flow.sendValue(theme)
    }
}
