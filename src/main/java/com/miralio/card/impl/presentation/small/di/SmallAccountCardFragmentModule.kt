/*
 * Builds the per-fragment graph for the small trade account card. The nested Provider module takes
 * the origin from the injected fragment and exposes it under the TradeAccountOrigin qualifier. The
 * interface binds concrete classes to the terminal provider, the two use cases and the router. It
 * also puts TradeAccountViewModel into a map keyed by its class, so a map-based view model factory
 * can build it with these bindings.
 */
package com.miralio.card.impl.presentation.small.di

import androidx.lifecycle.ViewModel
import com.miralio.card.impl.data.repositories.AccountCardTerminalProviderImpl
import com.miralio.card.impl.domain.AccountCardTerminalProvider
import com.miralio.card.impl.domain.usecases.GetAllTradingAccountsUseCase
import com.miralio.card.impl.domain.usecases.GetAllTradingAccountsUseCaseImpl
import com.miralio.card.impl.domain.usecases.ListenAndSelectAccountUseCase
import com.miralio.card.impl.domain.usecases.ListenAndSelectAccountUseCaseImpl
import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.card.impl.presentation.small.TradeAccountOrigin
import com.miralio.card.impl.presentation.small.TradeAccountViewModel
import com.miralio.card.impl.presentation.small.router.TradeAccountRouter
import com.miralio.card.impl.presentation.small.router.TradeAccountRouterImpl
import com.miralio.commons.analytics.api.Origin
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [SmallAccountCardFragmentModule.Provider::class])
internal interface SmallAccountCardFragmentModule {

    @Module
    class Provider {
        /**
         * The qualifier keeps this Origin apart from any other Origin in the graph. Since it is
         * unscoped, the fragment's property is read again each time it is injected.
         */
        @TradeAccountOrigin
        @Provides
        fun provideOrigin(fragment: TradeAccountFragment): Origin {
            return fragment.origin
        }
    }

    @Binds
    fun bindAccountCardTerminalProvider(impl: AccountCardTerminalProviderImpl): AccountCardTerminalProvider

    @Binds
    @ClassKey(TradeAccountViewModel::class)
    @IntoMap
    fun provideTradeAccountViewModel(model: TradeAccountViewModel): ViewModel


    //uc
    @Binds
    fun bindListenAndSelectAccountTradeAccountUseCase(listenAndSelectAccountTradeAccountUseCaseImpl: ListenAndSelectAccountUseCaseImpl): ListenAndSelectAccountUseCase

    @Binds
    fun bindGetAllAccountsTradeAccountsUseCase(getAllAccountsTradeAccountsUseCaseImpl: GetAllTradingAccountsUseCaseImpl): GetAllTradingAccountsUseCase

    @Binds
    fun bindTradeAccountRouter(impl: TradeAccountRouterImpl): TradeAccountRouter
}
