/*
 * Wires the dependency graph for the instrument price-alerts dialog. The nested `Injects`
 * interface holds the abstract bindings: the view model entry in the `ViewModel` map, the router
 * implementation and a child injector for the embedded list fragment. The outer class adds
 * concrete providers that read the dialog's `Attrs` and create a `SearchContextFlow`. The list
 * fragment's injector is a child of this graph, so it can resolve these bindings alongside its own
 * module.
 */
package com.miralio.features.pricealert.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.features.pricealert.impl.presentation.instrument.router.PriceAlertsListRouterImpl
import com.miralio.features.pricealert.impl.presentation.instrument.viewmodels.InstrumentPriceAlertsViewModel
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.features.pricealert.impl.presentation.list.models.SearchContextFlow
import com.miralio.features.pricealert.impl.presentation.list.router.PriceAlertsListRouter
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [InstrumentPriceAlertsDialogModule.Injects::class])
internal class InstrumentPriceAlertsDialogModule {

    @Module
    interface Injects {

        @Binds
        @IntoMap
        @ClassKey(InstrumentPriceAlertsViewModel::class)
        fun viewModel(viewModel: InstrumentPriceAlertsViewModel): ViewModel

        @Binds
        fun priceAlertsListRouter(impl: PriceAlertsListRouterImpl): PriceAlertsListRouter

        @ContributesAndroidInjector(
            modules = [PriceAlertsListFragmentModule::class],
        )
        fun priceAlertsListFragment(): PriceAlertsListFragment
    }

    /**
     * `Attrs` is read from the dialog instance when injection runs, so `attrs` must already hold
     * its value by then.
     */
    @Provides
    fun provideAttrs(dialog: InstrumentPriceAlertsDialog): InstrumentPriceAlertsDialog.Attrs = dialog.attrs

    /**
     * Carries no scope annotation, so each injection point asking for it gets a new
     * `SearchContextFlow`.
     */
    @Provides
    fun provideSearchContextFlow(): SearchContextFlow = SearchContextFlow()
}
