/*
 * Builds the dependency graph for the price alerts flow fragment and the screens opened under it.
 * ContextsViewModel goes into the ViewModel map, which lets the injected ViewModelFactory create
 * it. The three price alert contexts are unscoped, so every request builds a new one.
 * SymbolContextFlow comes from the ContextsViewModel held by the flow fragment, so all consumers
 * share one flow for as long as that view model lives. The Injects interface declares child
 * injectors for two dialogs and the list fragment, and these can use the bindings declared here.
 */
package com.miralio.features.pricealert.impl.di

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertEditPriceContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertIdContext
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Inject

@Module(includes = [PriceAlertsFlowFragmentModule.Injects::class])
internal class PriceAlertsFlowFragmentModule {

    /**
     * The map entry lets ViewModelFactory create ContextsViewModel on request; viewModels calls it
     * only when the fragment's store has no instance yet.
     */
    @Provides
    @IntoMap
    @ClassKey(ContextsViewModel::class)
    fun provideContextsViewModel(): ViewModel = ContextsViewModel()

    /**
     * Unscoped, so every injection point receives its own context object rather than a shared one.
     */
    @Provides
    fun providePriceAlertEditPriceContext(): PriceAlertEditPriceContext = PriceAlertEditPriceContext()

    @Provides
    fun providePriceAlertIdContext(): PriceAlertIdContext = PriceAlertIdContext()

    @Provides
    fun providePriceAlertPriceContext(): PriceAlertPriceContext = PriceAlertPriceContext()

    // The symbol context is shared through a view model scoped to the flow fragment
    @Provides
    fun provideSymbolContextFlow(
        factory: ViewModelFactory,
        fragment: PriceAlertsFlowFragment
    ): SymbolContextFlow {
        // The delegate is lazy; reading it on the next line fetches the cached view model from the
        // fragment's store or creates it with the factory.
        val viewModel by fragment.viewModels<ContextsViewModel> { factory }
        return viewModel.symbolContextFlow
    }

    /**
     * Each view model instance owns exactly one SymbolContextFlow, created with the view model.
     */
    class ContextsViewModel @Inject constructor() : ViewModel() {
        val symbolContextFlow = SymbolContextFlow()
    }

    @Module
    interface Injects {
        /**
         * Each method yields a separate child injector using its listed module plus everything in
         * this graph.
         */
        @ContributesAndroidInjector(modules = [NewPriceAlertDialogModule::class])
        fun bindNewPriceAlertDialog(): NewPriceAlertDialog

        @ContributesAndroidInjector(modules = [PriceAlertDetailsDialogModule::class])
        fun bindPriceAlertDetailsDialog(): PriceAlertDetailsDialog

        @ContributesAndroidInjector(modules = [PriceAlertsFragmentModule::class])
        fun priceAlertsFragment(): PriceAlertsFragment
    }
}
