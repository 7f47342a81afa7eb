/*
 * Builds the dependency graph for PriceAlertsListFragment. It supplies the fragment's Attrs, binds
 * the item factory interface to its implementation and registers PriceAlertsListViewModel for
 * creation through the ViewModel factory.
 */
package com.miralio.features.pricealert.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.features.pricealert.impl.presentation.list.viewmodels.PriceAlertsListViewModel
import com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory.PriceAlertItemsFactory
import com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory.PriceAlertItemsFactoryImpl
import com.miralio.features.pricealert.impl.presentation.list.views.Attrs
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [PriceAlertsListFragmentModule.Injects::class])
internal class PriceAlertsListFragmentModule {

    /**
     * Attrs is read from the fragment at injection time, not cached by this module.
     */
    @Provides
    fun provideAttrs(fragment: PriceAlertsListFragment): Attrs = fragment.attrs

    @Module
    interface Injects {
        /**
         * Consumers of PriceAlertItemsFactory receive PriceAlertItemsFactoryImpl.
         */
        @Binds
        fun itemsFactory(impl: PriceAlertItemsFactoryImpl): PriceAlertItemsFactory

        /**
         * The ClassKey entry is what lets ViewModelFactory create PriceAlertsListViewModel.
         */
        @Binds
        @IntoMap
        @ClassKey(PriceAlertsListViewModel::class)
        fun viewModel(viewModel: PriceAlertsListViewModel): ViewModel
    }
}
