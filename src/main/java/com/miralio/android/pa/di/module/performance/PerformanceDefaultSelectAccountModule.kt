/*
 * Sets up the account picker with the general performance accounts use case behind the shared
 * GetAccountsUseCase interface, and adds the picker view model to the class-keyed map; only the
 * use case binding differs from DividendsPerformanceSelectAccountModule.
 */
package com.miralio.android.pa.di.module.performance

import androidx.lifecycle.ViewModel
import com.miralio.features.performance.impl.domain.usecases.GetAccountsUseCase
import com.miralio.features.performance.impl.domain.usecases.GetPerformanceAccountsUseCaseImpl
import com.miralio.features.performance.impl.presentation.account.viewmodels.PerformanceSelectAccountViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface PerformanceDefaultSelectAccountModule {

    @Binds
    fun provideSelectAccountUseCase(repository: GetPerformanceAccountsUseCaseImpl): GetAccountsUseCase

    /**
     * The view model is the same class in both picker modules, so the use case it receives depends
     * on which module its subcomponent installed.
     */
    @ClassKey(PerformanceSelectAccountViewModel::class)
    @IntoMap
    @Binds
    fun providePerformanceAccountsViewModel(viewModel: PerformanceSelectAccountViewModel): ViewModel
}
