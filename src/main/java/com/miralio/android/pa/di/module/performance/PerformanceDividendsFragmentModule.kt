/*
 * Configures the dividends fragment's subcomponent. Data binds the dividend account, preferred
 * account and instrument factory interfaces to their implementations, while Injectors registers
 * the dividends view model and generates injectors for the account picker and detail dialogs. The
 * outer class declares no bindings and only pulls in the two nested modules.
 */
package com.miralio.android.pa.di.module.performance

import androidx.lifecycle.ViewModel
import com.miralio.features.performance.impl.domain.usecases.GetDividendAccountsUseCase
import com.miralio.features.performance.impl.domain.usecases.GetDividendAccountsUseCaseImpl
import com.miralio.features.performance.impl.domain.usecases.GetPreferredDividendsAccountUseCase
import com.miralio.features.performance.impl.domain.usecases.GetPreferredDividendsAccountUseCaseImpl
import com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.dividends.viewmodels.PerformanceDividendsViewModel
import com.miralio.features.performance.impl.presentation.dividends.viewmodels.factories.PerformanceDividendInstrumentFactory
import com.miralio.features.performance.impl.presentation.dividends.viewmodels.factories.PerformanceDividendInstrumentFactoryImpl
import com.miralio.performance.presentation.dividends.views.fragments.PerformanceDividendDetailsDialog
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [
    PerformanceDividendsFragmentModule.Injectors::class,
    PerformanceDividendsFragmentModule.Data::class
])
internal class PerformanceDividendsFragmentModule {

    @Module
    internal interface Data {

        @Binds
        fun provideDividendsAccountUseCase(repository: GetDividendAccountsUseCaseImpl): GetDividendAccountsUseCase

        @Binds
        fun providePreferredDividendsAccountUseCase(useCase: GetPreferredDividendsAccountUseCaseImpl): GetPreferredDividendsAccountUseCase

        @Binds
        fun provideInstrumentFlagStateFactory(impl: PerformanceDividendInstrumentFactoryImpl): PerformanceDividendInstrumentFactory
    }

    @Module
    interface Injectors {

        /**
         * Giving the dialog its own module keeps the GetAccountsUseCase binding inside the
         * dialog's subcomponent, so other screens can bind that interface differently without a
         * duplicate binding, and the dialog's picker view model is handed the dividend accounts.
         */
        @ContributesAndroidInjector(modules = [DividendsPerformanceSelectAccountModule::class])
        fun provideSelectAccountDialog(): PerformanceSelectAccountsDialog

        /**
         * Keyed by class, so a view model factory built from this map returns
         * PerformanceDividendsViewModel when asked for that class.
         */
        @ClassKey(PerformanceDividendsViewModel::class)
        @IntoMap
        @Binds
        fun provideViewModel(viewModel: PerformanceDividendsViewModel): ViewModel

        /**
         * Installs no extra module, so the details dialog sees only bindings inherited from the
         * dividends fragment's subcomponent and its parents.
         */
        @ContributesAndroidInjector
        fun provideDetailsDialog(): PerformanceDividendDetailsDialog
    }
}
