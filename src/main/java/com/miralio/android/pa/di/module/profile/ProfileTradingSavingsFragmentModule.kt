/*
 * Builds the graph for the trading savings fragment's subcomponent. It aliases routers, analytics,
 * the repository and account selection to concrete classes, adds the view model to the class-keyed
 * ViewModel map, and pulls in two shared performance benefit modules. The nested Providers derive
 * BenefitsContext and BenefitType from the injected fragment, so those values follow the fragment
 * rather than being built separately. A child injector is also declared for the account selection
 * dialog.
 */
package com.miralio.android.pa.di.module.profile

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.android.pa.di.module.performance.CurrentSelectedAccountProviderImpl
import com.miralio.android.pa.di.module.performance.PerformanceBenefitFragmentModule
import com.miralio.android.pa.di.module.performance.PerformanceDefaultSelectAccountModule
import com.miralio.android.pa.di.module.performance.PerformanceTotalSavingsFragmentModule
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.analytics.benefits.BenefitAnalytics
import com.miralio.features.performance.impl.analytics.benefits.ValriRoBenefitAnalytics
import com.miralio.features.performance.impl.data.repositories.DataBenefitsRepository
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.features.performance.impl.presentation.benefits.benefit.routers.ValriRoBenefitRouter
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
        ProfileTradingSavingsFragmentModule.Providers::class,
        PerformanceBenefitFragmentModule::class,
        PerformanceTotalSavingsFragmentModule::class
    ]
)
internal interface ProfileTradingSavingsFragmentModule {

    @Binds
    @IntoMap
    @ClassKey(ProfileTradingSavingsViewModel::class)
    fun provideSwapFreeViewModel(viewModel: ProfileTradingSavingsViewModel): ViewModel

    @Binds
    fun provideRouter(router: ProfileTradingSavingsRouterImpl): ProfileTradingSavingsRouter

    @Binds
    fun provideTerminalAccountSelector(selector: CurrentSelectedAccountProviderImpl): CurrentSelectedAccountProvider

    @Binds
    fun provideRepository(repository: DataBenefitsRepository): BenefitsRepository

    @Binds
    fun provideBenefitAnalytics(analytics: ValriRoBenefitAnalytics): BenefitAnalytics

    @Binds
    fun provideBenefitRouter(router: ValriRoBenefitRouter): BenefitRouter

    /**
     * The generated dialog subcomponent is a child of the one this module is installed in. Besides
     * PerformanceDefaultSelectAccountModule, it can therefore use the bindings declared here.
     */
    @ContributesAndroidInjector(
        modules = [
            PerformanceDefaultSelectAccountModule::class,
        ]
    )
    fun provideSelectAccountDialog(): PerformanceSelectAccountsDialog

    @Module
    class Providers {

        @Provides
        fun provideBenefitContext(
            fragment: ProfileTradingSavingsFlowFragment,
            factory: ViewModelFactory
        ): BenefitsContext {
            // Reading value fetches the view model from the fragment's ViewModelStore and creates
            // it with factory only on first access, so the context is that of the stored instance.
            // The fragment must be attached, as reaching its ViewModelStore before that throws.
            return fragment.viewModels<ProfileTradingSavingsViewModel> { factory }.value.context
        }

        @Provides
        fun provideBenefitType(fragment: ProfileTradingSavingsFlowFragment): BenefitType {
            // Unscoped, so the property is read again each time a BenefitType is requested.
            return fragment.benefitType
        }
    }
}
