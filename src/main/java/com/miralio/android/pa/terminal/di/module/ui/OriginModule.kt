/*
 * Provides the analytics Origin values under the "base" and "input" names. The base origin depends
 * on the LayoutMode: POPUP_TERMINAL maps to ModalTerminal, and every other mode maps to Portfolio.
 * The input origin is always Chart.
 */
package com.miralio.android.pa.terminal.di.module.ui

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.terminal.impl.analytics.Chart
import com.miralio.features.terminal.impl.analytics.ModalTerminal
import com.miralio.features.terminal.impl.analytics.Portfolio
import com.miralio.features.terminal.api.domain.model.LayoutMode
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class OriginModule {

    @Provides
    @Named("base")
    fun provideBaseOrigin(layoutMode: LayoutMode): Origin {
        return when (layoutMode) {
            // Only POPUP_TERMINAL is matched explicitly, so any other layout mode, including one
            // added later, falls through to Portfolio.
            LayoutMode.POPUP_TERMINAL -> ModalTerminal
            else -> Portfolio
        }
    }

    @Provides
    @Named("input")
    fun provideInputOrigin(): Origin {
        return Chart
    }
}
