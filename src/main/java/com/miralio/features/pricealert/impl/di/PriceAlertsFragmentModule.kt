/*
 * Builds the dependency graph for PriceAlertsFragment as a child of the flow graph. It exposes the
 * fragment's origin and the SearchContextFlow owned by PriceAlertsViewModel, binds the list router
 * implementation and registers PriceAlertsViewModel for the factory. Its Injects interface adds a
 * child injector for PriceAlertsListFragment, which therefore receives the same SearchContextFlow
 * instance.
 */
package com.miralio.features.pricealert.impl.di

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsListRouterImpl
import com.miralio.features.pricealert.impl.presentation.all.viewmodels.PriceAlertsViewModel
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.features.pricealert.impl.presentation.list.models.SearchContextFlow
import com.miralio.features.pricealert.impl.presentation.list.router.PriceAlertsListRouter
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [PriceAlertsFragmentModule.Injects::class])
internal class PriceAlertsFragmentModule {

    /**
     * The origin is read from the fragment each time it is injected.
     */
    @Provides
    fun provideOrigin(fragment: PriceAlertsFragment): Origin = fragment.origin

    @Provides
    fun provideSearchContextFlow(
        factory: ViewModelFactory,
        fragment: PriceAlertsFragment
    ): SearchContextFlow {
        // Reading value resolves the lazy delegate at once, so repeated calls return the same view
        // model and the same flow while the fragment's store keeps it.
        return fragment.viewModels<PriceAlertsViewModel> { factory }.value.searchContextFlow
    }

    @Module
    interface Injects {
        @ContributesAndroidInjector(modules = [PriceAlertsListFragmentModule::class])
        fun priceAlertsListFragment(): PriceAlertsListFragment

        /**
         * Requests for the router interface receive PriceAlertsListRouterImpl.
         */
        @Binds
        fun priceAlertsListRouter(impl: PriceAlertsListRouterImpl): PriceAlertsListRouter

        /**
         * Registration lets ViewModelFactory build PriceAlertsViewModel for the viewModels call
         * above.
         */
        @Binds
        @IntoMap
        @ClassKey(PriceAlertsViewModel::class)
        fun viewModel(viewModel: PriceAlertsViewModel): ViewModel
    }
}
