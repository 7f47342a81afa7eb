package com.miralio.android.pa.di.module.profile

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.valriro.domain.usecases.GetValriRoFrameModelUseCase
import com.miralio.android.pa.valriro.domain.usecases.GetValriRoMuslimFeeFrameModelUseCase
import com.miralio.valriro.impl.presentation.viewmodels.ValriRoFrameViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Never install this beside ValriRoSwapFreeModule. Both bind the same use case type and
 * the same view model map key, and Dagger rejects the duplicates.
 */
@Module(includes = [ValriRoMuslimFeeModule.ViewModels::class])
class ValriRoMuslimFeeModule {

    /**
     * This is a plain upcast, so the frame view model only ever sees the interface.
     */
    @Provides
    fun provideSwapFreeFrameUseCase(
        useCase: GetValriRoMuslimFeeFrameModelUseCase
    ): GetValriRoFrameModelUseCase = useCase

    @Module
    internal interface ViewModels {
        @Binds
        @IntoMap
        @ClassKey(ValriRoFrameViewModel::class)
        fun provideSwapFreeViewModel(viewModel: ValriRoFrameViewModel): ViewModel
    }
}
