/*
 * Wires the graph for the profile trading-savings flow fragment. Interface bindings choose the
 * ValriRo benefit router and analytics, the data-backed benefits repository and the account
 * provider. The nested Providers module takes the benefit type from the fragment and takes the
 * BenefitsContext from the fragment's view model. The view model is also added to a class-keyed
 * ViewModel map, so both provided values depend on the fragment instance this subcomponent is
 * created for.
 */
package com.miralio.android.pa.di.module.profile

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.routers.ValriRoBenefitRouter
import com.miralio.android.pa.di.module.performance.CurrentSelectedAccountProviderImpl
import com.miralio.android.pa.di.module.performance.PerformanceBenefitFragmentModule
import com.miralio.android.pa.di.module.performance.PerformanceDefaultSelectAccountModule
import com.miralio.android.pa.di.module.performance.PerformanceTotalSavingsFragmentModule
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.performance.impl.analytics.benefits.BenefitAnalytics
import com.miralio.features.performance.impl.analytics.benefits.ValriRoBenefitAnalytics
import com.miralio.features.performance.impl.data.repositories.DataBenefitsRepository
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.CurrentSelectedAccountProvider
import com.miralio.features.performance.impl.presentation.benefits.profile.router.ProfileTradingSavingsRouter
import com.miralio.features.performance.impl.presentation.benefits.profile.router.ProfileTradingSavingsRouterImpl
import com.miralio.features.performance.impl.presentation.benefits.profile.viewmodels.ProfileTradingSavingsViewModel
import com.miralio.performance.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        PerformanceBenefitFragmentModule::class,
        PerformanceTotalSavingsFragmentModule::class,
        ProfileTradingSavingsModule.Providers::class
    ]
)
internal interface ProfileTradingSavingsModule {

    @Binds
    fun provideRepository(repository: DataBenefitsRepository): BenefitsRepository

    @Binds
    fun provideBenefitRouter(router: ValriRoBenefitRouter): BenefitRouter

    @Binds
    fun provideTerminalAccountSelector(selector: CurrentSelectedAccountProviderImpl): CurrentSelectedAccountProvider

    @Binds
    fun provideBenefitAnalytics(analytics: ValriRoBenefitAnalytics): BenefitAnalytics

    /**
     * Keyed by the view model class so that a factory reading the class-keyed map can create
     * ProfileTradingSavingsViewModel on request.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileTradingSavingsViewModel::class)
    fun provideSwapFreeViewModel(viewModel: ProfileTradingSavingsViewModel): ViewModel

    @Binds
    fun provideRouter(router: ProfileTradingSavingsRouterImpl): ProfileTradingSavingsRouter

    @Module
    class Providers {

        @Provides
        fun provideBenefitType(fragment: ProfileTradingSavingsFlowFragment): BenefitType {
            // No scope is declared, so the value is read from the fragment again on every
            // injection.
            return fragment.benefitType
        }

        @Provides
        fun provideBenefitContext(
            fragment: ProfileTradingSavingsFlowFragment,
            factory: ViewModelFactory
        ): BenefitsContext {
            // viewModels ties the lookup to the fragment's ViewModelStore, so this returns the
            // same instance the fragment holds. The factory is used only when no instance exists
            // yet, and reading context forces the lazy creation.
            val viewModel by fragment.viewModels<ProfileTradingSavingsViewModel> { factory }
            return viewModel.context
        }
    }

    /**
     * Creates a child of this fragment's subcomponent, so the dialog sees every binding above plus
     * the default account-selection module.
     */
    @ContributesAndroidInjector(
        modules = [
            PerformanceDefaultSelectAccountModule::class
        ]
    )
    fun provideSelectAccountDialog(): PerformanceSelectAccountsDialog
}
