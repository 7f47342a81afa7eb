/*
 * Dagger module that wires the VPS frame screen. It generates an injector for VpsFrameFragment and
 * binds the use case, router and repository interfaces to their implementations. It also registers
 * the view model in a class-keyed ViewModel map.
 */
package com.miralio.android.pa.di.module.vps

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.di.feature.vps.VpsFrameRepositoryImpl
import com.miralio.android.pa.di.feature.vps.VpsFrameRouterImpl
import com.miralio.feature.vps.impl.domain.repositories.VpsFrameRepository
import com.miralio.feature.vps.impl.domain.usecases.GetVpsFrameModelUseCase
import com.miralio.feature.vps.impl.domain.usecases.GetVpsFrameModelUseCaseImpl
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFrameFragment
import com.miralio.feature.vps.impl.presentation.vpsframe.routers.VpsFrameRouter
import com.miralio.feature.vps.impl.presentation.vpsframe.viewmodels.VpsFrameViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface VpsFrameFragmentModule {
    /**
     * Dagger generates an AndroidInjector subcomponent so VpsFrameFragment can receive field
     * injection.
     */
    @ContributesAndroidInjector
    fun provideVpsFrameFragment(): VpsFrameFragment

    @Binds
    fun provideVpsFrameUseCase(useCase: GetVpsFrameModelUseCaseImpl): GetVpsFrameModelUseCase

    @Binds
    fun provideVpsFrameRouter(router: VpsFrameRouterImpl): VpsFrameRouter

    @Binds
    fun provideVpsFrameRepository(repository: VpsFrameRepositoryImpl): VpsFrameRepository

    /**
     * Adds VpsFrameViewModel to the ViewModel multibinding map under its own class, so a factory
     * reading that map can build it.
     */
    @Binds
    @IntoMap
    @ClassKey(VpsFrameViewModel::class)
    fun provideVpsFrameViewModel(viewModel: VpsFrameViewModel): ViewModel
}
