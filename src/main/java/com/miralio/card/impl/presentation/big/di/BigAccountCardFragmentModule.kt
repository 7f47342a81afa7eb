/*
 * Binds the account card's view model into the ViewModel map, and maps its domain and routing
 * interfaces to their implementations. It is installed in the fragment subcomponent that
 * BigAccountCardModule contributes.
 */
package com.miralio.card.impl.presentation.big.di

import androidx.lifecycle.ViewModel
import com.miralio.card.impl.data.repositories.AccountCardTerminalProviderImpl
import com.miralio.card.impl.domain.AccountCardTerminalProvider
import com.miralio.card.impl.domain.usecases.GetAllTradingAccountsUseCase
import com.miralio.card.impl.domain.usecases.GetAllTradingAccountsUseCaseImpl
import com.miralio.card.impl.presentation.big.AccountCardViewModel
import com.miralio.card.impl.presentation.big.router.AccountCardRouter
import com.miralio.card.impl.presentation.big.router.AccountCardRouterImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Dagger module for [AccountCardViewModel] and AccountCardFragment.
 */
@Module
internal interface BigAccountCardFragmentModule {

    /**
     * Adds AccountCardViewModel to the multibound Map of ViewModel under its own class key.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountCardViewModel::class)
    fun provideAccountCardViewModel(model: AccountCardViewModel): ViewModel

    /**
     * Requests for AccountCardTerminalProvider in this graph receive
     * AccountCardTerminalProviderImpl.
     */
    @Binds
    fun bindAccountCardTerminalProvider(impl: AccountCardTerminalProviderImpl): AccountCardTerminalProvider

    @Binds
    fun bindAccountCardRouter(impl: AccountCardRouterImpl): AccountCardRouter

    @Binds
    fun bindGetAllTradingAccountsUseCase(useCase: GetAllTradingAccountsUseCaseImpl): GetAllTradingAccountsUseCase

}
