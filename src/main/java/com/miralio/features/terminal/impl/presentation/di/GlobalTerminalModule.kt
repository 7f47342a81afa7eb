/*
 * Dagger bindings that hand out the impl-package classes wherever the terminal feature's public
 * interfaces are injected: a symbol repository and factories for order, terminal, portfolio and
 * close-confirmation screens. The outer interface declares no bindings of its own. It pulls in the
 * nested module through includes, so any component that installs it gets all nine bindings.
 */
package com.miralio.features.terminal.impl.presentation.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.terminal.api.data.repositories.SymbolRepository
import com.miralio.features.terminal.api.presentation.order.closed.details.views.factories.ClosedOrderDialogFactory
import com.miralio.features.terminal.api.presentation.order.confirmation.all.views.factories.CloseAllConfirmationDialogFactory
import com.miralio.features.terminal.api.presentation.order.confirmation.evlalor.views.factories.EvlaLorFragmentFactory
import com.miralio.features.terminal.api.presentation.order.confirmation.single.CloseConfirmationFactory
import com.miralio.features.terminal.api.presentation.order.create.views.factories.NewOrderFragmentFactory
import com.miralio.features.terminal.api.presentation.order.portfolio.views.factories.OrdersFragmentFactory
import com.miralio.features.terminal.api.presentation.trade.views.factories.PopupTerminalFragmentFactory
import com.miralio.features.terminal.api.presentation.trade.views.factories.TerminalAccountFragmentFactory
import com.miralio.features.terminal.impl.data.repositories.SymbolRepositoryImpl
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.factories.ClosedOrderDialogFactoryImpl
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.views.factories.CloseAllConfirmationDialogFactoryImpl
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.views.factories.EvlaLorFragmentFactoryImpl
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.views.CloseConfirmationFactoryImpl
import com.miralio.features.terminal.impl.presentation.order.create.views.factories.NewOrderFragmentFactoryImpl
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.factories.OrdersFragmentFactoryImpl
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl
import com.miralio.features.terminal.impl.presentation.trade.views.factories.TerminalAccountFragmentFactoryImpl
import dagger.Binds
import dagger.Module

/**
 * Listing the nested module in includes is what adds its bindings to the graph. Without it, every
 * interface below would be left unbound.
 */
@Module(includes = [GlobalTerminalModule.FragmentFactoriesModule::class])
@AttachToApplicationComponent
interface GlobalTerminalModule {

    /**
     * These bindings are abstract functions, so Dagger must be able to construct each
     * implementation class elsewhere in the graph, for example through an injectable constructor.
     * A second binding for any of these interfaces in the same component is a compile-time error.
     */
    @Module
    interface FragmentFactoriesModule {

        /**
         * Besides the screen factories, this module also supplies the symbol repository. Dagger
         * matches a binding by its parameter and return types and ignores the method name.
         */
        @Binds
        fun symbolRepository(repository: SymbolRepositoryImpl): SymbolRepository

        @Binds
        fun bindNewOrderFragmentFactory(impl: NewOrderFragmentFactoryImpl): NewOrderFragmentFactory

        @Binds
        fun bindPopupTerminalFragmentFactory(impl: PopupTerminalFragmentFactoryImpl): PopupTerminalFragmentFactory

        @Binds
        fun bindTerminalAccountFragmentFactory(impl: TerminalAccountFragmentFactoryImpl): TerminalAccountFragmentFactory

        @Binds
        fun bindOrdersFragmentFactory(impl: OrdersFragmentFactoryImpl): OrdersFragmentFactory

        @Binds
        fun bindClosedOrderDialogFactory(impl: ClosedOrderDialogFactoryImpl): ClosedOrderDialogFactory

        /**
         * Both types here are fragment factories despite the word dialog in the method name.
         * Renaming the method changes nothing in the graph.
         */
        @Binds
        fun bindEvlaLorDialogFactory(impl: EvlaLorFragmentFactoryImpl): EvlaLorFragmentFactory

        @Binds
        fun bindCloseConfirmationFactory(impl: CloseConfirmationFactoryImpl): CloseConfirmationFactory

        @Binds
        fun bindCloseAllConfirmationDialogFactory(impl: CloseAllConfirmationDialogFactoryImpl): CloseAllConfirmationDialogFactory
    }
}
