/*
 * Configures the trade account fragment. It exposes the fragment's origin under the
 * TradeAccountOrigin qualifier. It binds the router and two account use-case interfaces to their
 * implementations, and maps TradeAccountViewModel by class into the ViewModel map. Every consumer
 * in this graph that asks for those interfaces gets the classes named here.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.presentation.instruments.account.TradeAccountFragment
import com.miralio.android.pa.presentation.instruments.account.TradeAccountOrigin
import com.miralio.card.impl.presentation.small.TradeAccountViewModel
import com.miralio.android.pa.presentation.instruments.account.domain.usecases.GetAllTradingAccountsUseCase
import com.miralio.card.impl.domain.usecases.GetAllTradingAccountsUseCaseImpl
import com.miralio.android.pa.presentation.instruments.account.domain.usecases.ListenAndSelectAccountUseCase
import com.miralio.android.pa.presentation.instruments.account.domain.usecases.ListenAndSelectAccountUseCaseImpl
import com.miralio.android.pa.presentation.instruments.account.router.TradeAccountRouter
import com.miralio.android.pa.presentation.instruments.account.router.TradeAccountRouterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [TradeAccountModule.Injector::class])
class TradeAccountModule {

    @TradeAccountOrigin
    @Provides
    fun provideOrigin(fragment: TradeAccountFragment): Origin = fragment.origin

    @Module
    internal abstract class Injector {

        @Binds
        abstract fun bindTradeAccountRouter(tradeAccountRouterImpl: TradeAccountRouterImpl): TradeAccountRouter

        @Binds
        abstract fun bindGetAllAccountsTradeAccountsUseCase(getAllAccountsTradeAccountsUseCaseImpl: GetAllTradingAccountsUseCaseImpl): GetAllTradingAccountsUseCase

        @Binds
        abstract fun bindListenAndSelectAccountTradeAccountUseCase(listenAndSelectAccountTradeAccountUseCaseImpl: ListenAndSelectAccountUseCaseImpl): ListenAndSelectAccountUseCase

        @Binds
        @IntoMap
        @ClassKey(TradeAccountViewModel::class)
        abstract fun provideTradeAccountViewModel(model: TradeAccountViewModel): ViewModel
    }
}
