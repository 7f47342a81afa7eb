/*
 * Points GetValriRoFrameModelUseCase at its swap-free implementation and registers
 * ValriRoFrameViewModel in the ViewModel map under its class key.
 */
package com.miralio.android.pa.di.module.profile

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.valriro.domain.usecases.GetValriRoFrameModelUseCase
import com.miralio.android.pa.valriro.domain.usecases.GetValriRoSwapFreeFrameModelUseCase
import com.miralio.valriro.impl.presentation.viewmodels.ValriRoFrameViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Use this only in components without ValriRoMuslimFeeModule, since both supply the same
 * use case type and view model key.
 */
@Module(includes = [ValriRoSwapFreeModule.ViewModels::class])
class ValriRoSwapFreeModule {

    @Provides
    fun provideSwapFreeFrameUseCase(
        useCase: GetValriRoSwapFreeFrameModelUseCase
    ): GetValriRoFrameModelUseCase = useCase

    @Module
    internal interface ViewModels {
        @Binds
        @IntoMap
        @ClassKey(ValriRoFrameViewModel::class)
        fun provideSwapFreeViewModel(viewModel: ValriRoFrameViewModel): ViewModel
    }
}
