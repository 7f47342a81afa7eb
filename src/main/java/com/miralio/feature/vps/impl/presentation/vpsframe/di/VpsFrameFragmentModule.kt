/*
 * Dagger bindings for the VpsFrameFragment injector. Each @Binds maps an interface or ViewModel to
 * an implementation that has an @Inject constructor, so the module needs no provider bodies.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.di

import androidx.lifecycle.ViewModel
import com.miralio.feature.vps.impl.domain.usecases.GetVpsFrameModelUseCase
import com.miralio.feature.vps.impl.domain.usecases.GetVpsFrameModelUseCaseImpl
import com.miralio.feature.vps.impl.presentation.vpsframe.routers.VpsFrameRouter
import com.miralio.feature.vps.impl.presentation.vpsframe.routers.VpsFrameRouterImpl
import com.miralio.feature.vps.impl.presentation.vpsframe.viewmodels.VpsFrameViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface VpsFrameFragmentModule {

    @Binds
    fun provideVpsFrameRouter(router: VpsFrameRouterImpl): VpsFrameRouter

    @Binds
    fun provideVpsFrameUseCase(useCase: GetVpsFrameModelUseCaseImpl): GetVpsFrameModelUseCase

    /**
     * This binding puts VpsFrameViewModel into a Map of ViewModels keyed by class. Any consumer of
     * that map finds the ViewModel under VpsFrameViewModel::class, and without this binding the
     * key is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(VpsFrameViewModel::class)
    fun provideVpsFrameViewModel(viewModel: VpsFrameViewModel): ViewModel
}
