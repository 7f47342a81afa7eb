/*
 * Supplies two analytics Origin values told apart by qualifier: a "base" origin that depends on
 * the terminal layout mode and an "input" origin that is always Chart.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.terminal.api.domain.model.LayoutMode
import com.miralio.features.terminal.impl.analytics.Chart
import com.miralio.features.terminal.impl.analytics.ModalTerminal
import com.miralio.features.terminal.impl.analytics.Portfolio
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class OriginModule {
    /**
     * Only POPUP_TERMINAL maps to ModalTerminal, and every other layout mode maps to Portfolio.
     */
    @Provides
    @Named("base")
    fun provideBaseOrigin(layoutMode: LayoutMode): Origin =
        if (layoutMode == LayoutMode.POPUP_TERMINAL) ModalTerminal else Portfolio

    @Provides
    @Named("input")
    fun provideInputOrigin(): Origin = Chart
}
