/*
 * Wires the dependency graph for the flow that changes an account's execution mode, drawing
 * runtime data from the injected ChangeAccountExecutionModeFlowFragment. The fragment's
 * accountModel supplies both the qualified account and its starting execution mode. The fragment's
 * view model also serves as the submit callback that the included screens receive. The other
 * bindings map the router, use case and repository implementations onto their interfaces.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.di.feature.accounts.change.executionmode.ExecutionModeScreensModule
import com.miralio.android.pa.di.feature.executionmode.ClearInstrumentsCacheUseCaseImpl
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.account.executionmode.impl.data.repositories.ChangeAccountExecutionModeRepositoryImpl
import com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier
import com.miralio.features.account.executionmode.impl.domain.repositories.ChangeAccountExecutionModeRepository
import com.miralio.features.account.executionmode.impl.domain.usecases.ChangeAccountExecutionModeUseCase
import com.miralio.features.account.executionmode.impl.domain.usecases.ChangeAccountExecutionModeUseCaseImpl
import com.miralio.features.account.executionmode.impl.domain.usecases.ClearInstrumentsCacheUseCase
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
 * Pulls in the select and information screen bindings, so those screens share this flow's graph
 * and can reach its callback and qualified values.
 */
@Module(
    includes = [
        ExecutionModeScreensModule.SelectExecutionMode::class,
        ExecutionModeScreensModule.Information::class
    ]
)
internal class ExecutionModeChangeAccountFlowModule {
    /**
     * Reading value creates the view model, or fetches the one already in the fragment's store,
     * using the given factory. This needs the fragment attached when the binding resolves. It
     * returns the same instance the fragment itself holds, typed as the callback.
     */
    @Provides
    fun provideCallback(
        fragment: ChangeAccountExecutionModeFlowFragment,
        viewModelFactory: ViewModelFactory
    ): SubmitExecutionModeCallback {
        return fragment.viewModels<ChangeAccountExecutionModeFlowViewModel>(
            factoryProducer = { viewModelFactory }
        ).value
    }

    /**
     * The qualifier keeps this account apart from any other AccountModel binding in the graph.
     */
    @ExecutionModeQualifier
    @Provides
    fun providesAccountModel(fragment: ChangeAccountExecutionModeFlowFragment): AccountModel =
        fragment.accountModel

    /**
     * Unscoped, so executionMode is read from the fragment each time it is injected, giving the
     * mode the flow started with.
     */
    @ExecutionModeQualifier
    @Provides
    fun providesInitialExecutionMode(fragment: ChangeAccountExecutionModeFlowFragment): AccountExecutionMode =
        fragment.accountModel.executionMode

    /**
     * Adds the view model to a map multibinding keyed by its class.
     */
    @Provides
    @IntoMap
    @ClassKey(ChangeAccountExecutionModeFlowViewModel::class)
    fun providesViewModel(viewModel: ChangeAccountExecutionModeFlowViewModel): ViewModel = viewModel

    /**
     * Exposes the implementation only through its interface, so callers depend on the abstraction.
     */
    @Provides
    fun provideRouter(router: ChangeAccountExecutionModeFlowRouterImpl): ChangeAccountExecutionModeFlowRouter =
        router

    @Provides
    fun provideUseCase(useCase: ChangeAccountExecutionModeUseCaseImpl): ChangeAccountExecutionModeUseCase =
        useCase

    @Provides
    fun provideClearInstrumentsCacheUseCase(useCase: ClearInstrumentsCacheUseCaseImpl): ClearInstrumentsCacheUseCase =
        useCase

    /**
     * The repository lives in this flow's graph alongside the use cases that consume it.
     */
    @Provides
    fun provideRepository(
        repository: ChangeAccountExecutionModeRepositoryImpl
    ): ChangeAccountExecutionModeRepository = repository
}
