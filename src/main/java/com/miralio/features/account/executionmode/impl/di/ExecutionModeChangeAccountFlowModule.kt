/*
 * Wires the change-account execution mode flow. Values are read from the flow fragment's account
 * model, and the repository, use case and router interfaces are bound to their implementations.
 * The flow's ViewModel is used both as a multibound map entry and as the submit callback. The
 * graph must be built with the fragment available, since three providers read from it.
 */
package com.miralio.features.account.executionmode.impl.di

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.account.executionmode.impl.data.repositories.ChangeAccountExecutionModeRepositoryImpl
import com.miralio.features.account.executionmode.impl.domain.repositories.ChangeAccountExecutionModeRepository
import com.miralio.features.account.executionmode.impl.domain.usecases.ChangeAccountExecutionModeUseCase
import com.miralio.features.account.executionmode.impl.domain.usecases.ChangeAccountExecutionModeUseCaseImpl
import com.miralio.features.account.executionmode.impl.presetation.common.SubmitExecutionModeCallback
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers.ChangeAccountExecutionModeFlowRouter
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers.ChangeAccountExecutionModeFlowRouterImpl
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.viewmodels.ChangeAccountExecutionModeFlowViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Pulls in the selection and information screen modules so that their bindings share this flow's
 * graph.
 */
@Module(includes = [ExecutionModeScreensModule.SelectExecutionMode::class, ExecutionModeScreensModule.Information::class])
internal class ExecutionModeChangeAccountFlowModule {

    /**
     * The qualifier keeps this starting mode apart from other AccountExecutionMode bindings, and
     * the value is whatever the fragment's account model holds when the provider runs.
     */
    @Provides
    @ExecutionModeQualifier
    public fun providesInitialExecutionMode(
        fragment: ChangeAccountExecutionModeFlowFragment,
    ): AccountExecutionMode = fragment.accountModel.executionMode

    @Provides
    public fun provideRepository(
        repository: ChangeAccountExecutionModeRepositoryImpl,
    ): ChangeAccountExecutionModeRepository = repository

    @Provides
    public fun provideUseCase(
        useCase: ChangeAccountExecutionModeUseCaseImpl,
    ): ChangeAccountExecutionModeUseCase = useCase

    @Provides
    public fun provideRouter(
        router: ChangeAccountExecutionModeFlowRouterImpl,
    ): ChangeAccountExecutionModeFlowRouter = router

    /**
     * Resolves the ViewModel through the fragment's viewModels delegate, so the callback is the
     * instance kept in the fragment's ViewModelStore rather than a separate one. Reading value on
     * a detached fragment throws IllegalStateException, so this must be requested after the
     * fragment is attached.
     */
    @Provides
    public fun provideCallback(
        fragment: ChangeAccountExecutionModeFlowFragment,
        viewModelFactory: ViewModelFactory,
    ): SubmitExecutionModeCallback = fragment.viewModels<ChangeAccountExecutionModeFlowViewModel> { viewModelFactory }.value

    /**
     * Enters the ViewModel into a multibound map keyed by its class, where a map-driven factory
     * can look it up when the delegate asks for this type.
     */
    @Provides
    @IntoMap
    @ClassKey(ChangeAccountExecutionModeFlowViewModel::class)
    public fun providesViewModel(
        viewModel: ChangeAccountExecutionModeFlowViewModel,
    ): ViewModel = viewModel

    /**
     * Exposes the fragment's account model under the same qualifier, so that injected code
     * receives this flow's account instead of another AccountModel binding.
     */
    @Provides
    @ExecutionModeQualifier
    public fun providesAccountModel(fragment: ChangeAccountExecutionModeFlowFragment): AccountModel = fragment.accountModel
}
