/*
 * Supplies the dependencies of the VellaToFragment scope: launch parameters read from the
 * fragment's arguments, a context taken from the fragment's own VellaToViewModel, and bindings
 * from domain interfaces to data implementations. Injectors adds child-fragment injectors and keys
 * each view model class into the map that ViewModelFactory reads. That map entry is what lets the
 * factory build VellaToViewModel before provideCymeNexContext asks it for mutableContext.
 * Consumers resolved here therefore read from the one view model held by the fragment.
 */
package com.miralio.features.cymenex.di

import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.cymenex.data.repositories.DataCymeNexEventOrdersRepository
import com.miralio.features.cymenex.data.repositories.DataCymeNexEventSummaryRepository
import com.miralio.features.cymenex.domain.configs.VellaToHelpConfig
import com.miralio.features.cymenex.domain.configs.VellaToHelpConfigImpl
import com.miralio.features.cymenex.domain.repositories.CymeNexEventOrdersRepository
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryRepository
import com.miralio.features.cymenex.domain.usecases.DataGetCymeNexEventSummaryUseCase
import com.miralio.features.cymenex.domain.usecases.DataGetCymeNexEventTicksUseCase
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventSummaryUseCase
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventTicksUseCase
import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouter
import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouterImpl
import com.miralio.features.cymenex.presentation.orders.viewmodels.CymeNexOrdersViewModel
import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment
import com.miralio.features.cymenex.presentation.summary.audit.viewmodels.VellaToAuditViewModel
import com.miralio.features.cymenex.presentation.summary.audit.views.fragments.VellaToAuditFragment
import com.miralio.features.cymenex.presentation.summary.chart.viewmodels.VellaToChartViewModel
import com.miralio.features.cymenex.presentation.summary.chart.views.fragments.VellaToChartFragment
import com.miralio.features.cymenex.presentation.summary.common.models.VellaToParams
import com.miralio.features.cymenex.presentation.summary.common.viewmodels.VellaToContext
import com.miralio.features.cymenex.presentation.summary.help.viewmodels.VellaToHelpViewModel
import com.miralio.features.cymenex.presentation.summary.help.views.fragments.VellaToHelpFragment
import com.miralio.features.cymenex.presentation.summary.order.viewmodels.VellaToOrderViewModel
import com.miralio.features.cymenex.presentation.summary.order.views.fragments.VellaToOrderFragment
import com.miralio.features.cymenex.presentation.summary.root.viewmodels.VellaToViewModel
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [VellaToFragmentModule.Injectors::class])
internal class VellaToFragmentModule {
    @Provides
    fun provideParams(fragment: VellaToFragment): VellaToParams {
        val bundle = fragment.requireArguments()
        // From Android 13 (TIRAMISU) the typed overload is used because the untyped one is
        // deprecated there; older versions use an unchecked read with a safe cast, which yields
        // null for a value of another type.
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("params", VellaToParams::class.java)
        } else {
            bundle.getSerializable("params") as? VellaToParams
        }
        // A missing key or a value of the wrong type both end here as a NullPointerException, so
        // the fragment must be started with a VellaToParams under this key.
        return params!!
    }

    /**
     * Hands the scope the context owned by the root view model instead of a new object, so
     * consumers share whatever that view model exposes.
     */
    @Provides
    fun provideCymeNexContext(
        fragment: VellaToFragment,
        factory: ViewModelFactory
    ): VellaToContext {
        // The first call creates the view model through factory; later calls return the instance
        // already kept in the fragment's store.
        return fragment.viewModel(factory).mutableContext
    }

    // Resolves the summary view model from the fragment's own store, created by the given factory
    fun VellaToFragment.viewModel(factory: ViewModelFactory): VellaToViewModel {
        // The lazy delegate is read at once, and its store lookup throws if the fragment is
        // detached, so this provider works only while the fragment is attached.
        return viewModels<VellaToViewModel> { factory }.value
    }

    /**
     * Child injectors for fragments hosted by VellaToFragment, plus map entries that let
     * ViewModelFactory build each view model by its class.
     */
    @Module
    interface Injectors {
        @ContributesAndroidInjector
        fun provideAuditFragment(): VellaToAuditFragment

        @ContributesAndroidInjector
        fun provideChartFragment(): VellaToChartFragment

        @ContributesAndroidInjector
        fun provideHelpFragment(): VellaToHelpFragment

        /**
         * The ClassKey, not the return type, tells these map entries apart; two entries with the
         * same key in one component fail at compile time.
         */
        @Binds
        @IntoMap
        @ClassKey(VellaToAuditViewModel::class)
        fun provideAuditViewModel(model: VellaToAuditViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(VellaToChartViewModel::class)
        fun provideChartViewModel(model: VellaToChartViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(VellaToHelpViewModel::class)
        fun provideHelpViewModel(model: VellaToHelpViewModel): ViewModel

        @ContributesAndroidInjector
        fun provideOrderFragment(): VellaToOrderFragment

        @Binds
        @IntoMap
        @ClassKey(VellaToOrderViewModel::class)
        fun provideOrderViewModel(model: VellaToOrderViewModel): ViewModel

        /**
         * This entry is what lets the factory create the summary view model used by
         * provideCymeNexContext.
         */
        @Binds
        @IntoMap
        @ClassKey(VellaToViewModel::class)
        fun provideOverviewViewModel(model: VellaToViewModel): ViewModel

        /**
         * The orders fragment and its view model are also resolved in this scope, so whatever they
         * inject can use this module's bindings.
         */
        @ContributesAndroidInjector
        fun provideCymeNexOrdersFragment(): CymeNexOrdersFragment

        @Binds
        @IntoMap
        @ClassKey(CymeNexOrdersViewModel::class)
        fun provideCymeNexOrdersViewModel(model: CymeNexOrdersViewModel): ViewModel
    }

    /**
     * This and the remaining providers return their argument unchanged, exposing a
     * constructor-injected data class under its domain interface; none is scoped here, so whether
     * instances are shared depends on the implementation class.
     */
    @Provides
    fun provideOrdersRepository(
        repository: DataCymeNexEventOrdersRepository
    ): CymeNexEventOrdersRepository {
        return repository
    }

    @Provides
    fun provideRepository(
        repository: DataCymeNexEventSummaryRepository
    ): CymeNexEventSummaryRepository {
        return repository
    }

    @Provides
    fun provideCymeNexRouter(router: CymeNexRouterImpl): CymeNexRouter {
        return router
    }

    @Provides
    fun provideVellaToHelpConfig(
        config: VellaToHelpConfigImpl
    ): VellaToHelpConfig {
        return config
    }

    @Provides
    fun provideTicksUseCase(case: DataGetCymeNexEventTicksUseCase): GetCymeNexEventTicksUseCase {
        return case
    }

    @Provides
    fun provideUseCase(case: DataGetCymeNexEventSummaryUseCase): GetCymeNexEventSummaryUseCase {
        return case
    }
}
