/*
 * Dagger module for the activation feature: it binds each interface to its implementation and
 * contributes an injector for ActivationFlowFragment. The repository binding carries ProfileScope,
 * so the use cases that write and read lastShownActivationFlowDate work on one shared
 * ActivationRepository instance within that scope.
 */
package com.miralio.features.welnelia.activation.impl.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.core.di.ProfileScope
import com.miralio.features.welnelia.activation.api.domain.repositories.ActivationRepository
import com.miralio.features.welnelia.activation.api.presentation.utils.ActivationFlowOpener
import com.miralio.features.welnelia.activation.impl.data.repositories.ActivationRepositoryImpl
import com.miralio.features.welnelia.activation.impl.domain.usecases.ActivateWelneLiaUseCase
import com.miralio.features.welnelia.activation.impl.domain.usecases.ActivateWelneLiaUseCaseImpl
import com.miralio.features.welnelia.activation.impl.domain.usecases.GetTodosUseCase
import com.miralio.features.welnelia.activation.impl.domain.usecases.GetTodosUseCaseImpl
import com.miralio.features.welnelia.activation.impl.domain.usecases.SaveActivationFlowShownUseCase
import com.miralio.features.welnelia.activation.impl.domain.usecases.SaveActivationFlowShownUseCaseImpl
import com.miralio.features.welnelia.activation.impl.domain.usecases.ShouldOpenActivationFlowUseCase
import com.miralio.features.welnelia.activation.impl.domain.usecases.ShouldOpenActivationFlowUseCaseImpl
import com.miralio.features.welnelia.activation.impl.presentation.di.ActivationFlowFragmentModule
import com.miralio.features.welnelia.activation.impl.presentation.utils.CheckingActivationFlowOpener
import com.miralio.features.welnelia.activation.impl.presentation.flow.ActivationFlowFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface ActivationModule {

    /**
     * ProfileScope on a Binds method scopes the binding, so every injection of
     * ActivationRepository within the scoped component gets the same ActivationRepositoryImpl.
     */
    @ProfileScope
    @Binds
    fun activationRepository(impl: ActivationRepositoryImpl): ActivationRepository

    @Binds
    fun activationFlowOpener(impl: CheckingActivationFlowOpener): ActivationFlowOpener

    @Binds
    fun activateWelneLiaUseCase(impl: ActivateWelneLiaUseCaseImpl): ActivateWelneLiaUseCase

    @Binds
    fun getTodosUseCase(impl: GetTodosUseCaseImpl): GetTodosUseCase

    /**
     * Generates a subcomponent that injects ActivationFlowFragment with
     * ActivationFlowFragmentModule installed. The subcomponent is a child of the component that
     * installs this module, so the fragment can also use the bindings declared here.
     */
    @ContributesAndroidInjector(modules = [ActivationFlowFragmentModule::class])
    fun activationFlowFragment(): ActivationFlowFragment

    @Binds
    fun saveActivationFlowShownUseCase(
        impl: SaveActivationFlowShownUseCaseImpl,
    ): SaveActivationFlowShownUseCase

    @Binds
    fun shouldOpenActivationFlowUseCase(
        impl: ShouldOpenActivationFlowUseCaseImpl,
    ): ShouldOpenActivationFlowUseCase
}
