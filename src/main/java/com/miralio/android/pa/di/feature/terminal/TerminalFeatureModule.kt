/*
 * Dagger bindings for the terminal feature. Each @Binds method maps an interface to its
 * implementation, so code that injects the interface receives that implementation. The nested
 * UseCases interface, pulled in through includes, does the same for the domain use cases. Because
 * both are interfaces, they hold only abstract bindings and no provided instances.
 */
package com.miralio.android.pa.di.feature.terminal

import com.miralio.android.pa.terminal.utils.TerminalRouterImpl
import com.miralio.core.di.ProfileScope
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.data.mapper.DataMapper
import com.miralio.features.terminal.api.domain.usecases.ListenMarginCallUseCase
import com.miralio.features.terminal.api.domain.usecases.SelectPortfolioTabUseCase
import com.miralio.features.terminal.api.presentation.margincall.MarginCallNotification
import com.miralio.features.terminal.api.presentation.utils.OrderTypeTextFactory
import com.miralio.features.terminal.api.presentation.utils.TerminalStringsProvider
import com.miralio.features.terminal.impl.data.config.TerminalConfigImpl
import com.miralio.terminal.data.DataMapperImpl
import com.miralio.features.terminal.impl.domain.usecases.GetChartPeriodsUseCase
import com.miralio.features.terminal.impl.domain.usecases.GetChartPeriodsUseCaseImpl
import com.miralio.features.terminal.impl.domain.usecases.GetDefaultTpSlUseCase
import com.miralio.features.terminal.impl.domain.usecases.GetDefaultTpSlUseCaseImpl
import com.miralio.features.terminal.impl.domain.usecases.GetDefaultVolumeUseCase
import com.miralio.features.terminal.impl.domain.usecases.GetDefaultVolumeUseCaseImpl
import com.miralio.terminal.domain.usecases.GetInstrumentTimeTableUseCase
import com.miralio.features.terminal.impl.domain.usecases.GetInstrumentTimeTableUseCaseImpl
import com.miralio.features.terminal.impl.domain.usecases.ListenMarginCallUseCaseImpl
import com.miralio.features.terminal.impl.domain.usecases.SelectPortfolioTabUseCaseImpl
import com.miralio.features.terminal.impl.presentation.commons.utils.OrderTypeTextFactoryImpl
import com.miralio.features.terminal.impl.presentation.commons.utils.TerminalStringsProviderImpl
import com.miralio.features.terminal.impl.presentation.margincall.MarginCallNotificationImpl
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import dagger.Binds
import dagger.Module

/**
 * internal limits the module's visibility to this Kotlin module.
 */
@Module(includes = [TerminalFeatureModule.UseCases::class])
internal interface TerminalFeatureModule {
    @Binds
    fun provideTypeOrderTextFactory(impl: OrderTypeTextFactoryImpl): OrderTypeTextFactory

    @Binds
    fun provideTerminalStringProvider(impl: TerminalStringsProviderImpl): TerminalStringsProvider

    /**
     * Two different TerminalConfig types are bound. This one from the features API goes to its
     * impl, and the next one, from com.miralio.terminal.api.data.config, goes to the
     * TerminalConfigImpl in this package. Both types therefore resolve, and the fully qualified
     * names keep them apart.
     */
    @Binds
    fun provideTerminalConfig(impl: TerminalConfigImpl): TerminalConfig

    @Binds
    fun bindTerminalConfig(impl: com.miralio.android.pa.di.feature.terminal.TerminalConfigImpl): com.miralio.terminal.api.data.config.TerminalConfig

    @Binds
    fun providerDataMapper(impl: DataMapperImpl): DataMapper

    @Binds
    fun provideTerminalRouter(impl: TerminalRouterImpl): TerminalRouter

    @Binds
    @ProfileScope
    fun bindMarginCallNotification(impl: MarginCallNotificationImpl): MarginCallNotification

    @Module
    interface UseCases {
        @Binds
        fun bindListenMarginCallUseCase(impl: ListenMarginCallUseCaseImpl): ListenMarginCallUseCase

        @Binds
        fun provideGetDefaultTpSlUseCase(impl: GetDefaultTpSlUseCaseImpl): GetDefaultTpSlUseCase

        @Binds
        fun provideGetDefaultVolumeUseCase(impl: GetDefaultVolumeUseCaseImpl): GetDefaultVolumeUseCase

        @Binds
        fun bindGetChartPeriodsUseCase(useCase: GetChartPeriodsUseCaseImpl): GetChartPeriodsUseCase

        /**
         * The interface comes from com.miralio.terminal.domain, unlike the other use cases here,
         * while its impl is in the features package.
         */
        @Binds
        fun bindGetInstrumentTimeTableUseCase(impl: GetInstrumentTimeTableUseCaseImpl): GetInstrumentTimeTableUseCase

        @Binds
        fun bindSelectPortfolioTab(impl: SelectPortfolioTabUseCaseImpl): SelectPortfolioTabUseCase
    }
}
