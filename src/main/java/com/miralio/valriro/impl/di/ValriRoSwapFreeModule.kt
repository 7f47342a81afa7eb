package com.miralio.valriro.impl.di

import androidx.lifecycle.ViewModel

import com.miralio.valriro.impl.domain.usecases.GetValriRoFrameModelUseCase
import com.miralio.valriro.impl.domain.usecases.GetValriRoSwapFreeFrameModelUseCase
import com.miralio.valriro.impl.presentation.viewmodels.ValriRoFrameViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * This module and ValriRoMuslimFeeModule bind the same types. Install them only in
 * separate fragment injectors, or Dagger reports duplicate bindings.
 */
@Module(includes = [ValriRoSwapFreeModule.ViewModels::class])
internal class ValriRoSwapFreeModule {

    /**
     * Exposes the swap-free use case as the generic frame use case that the shared view model
     * depends on.
     */
    @Provides
    fun provideSwapFreeFrameUseCase(useCase: GetValriRoSwapFreeFrameModelUseCase): GetValriRoFrameModelUseCase {
        return useCase
    }

    @Module
    interface ViewModels {

        /**
         * Registers the view model under its class key, so a map-based factory can create it.
         */
        @Binds
        @IntoMap
        @ClassKey(ValriRoFrameViewModel::class)
        fun provideSwapFreeViewModel(viewModel: ValriRoFrameViewModel): ViewModel
    }
}
