/*
 * Dagger module that wires the select-execution-mode flow around its hosting
 * SelectExecutionModeFlowFragment. It reads the result key and the starting execution mode from
 * that fragment under ExecutionModeQualifier, binds the router implementation and adds the flow
 * view model to a class-keyed ViewModel map. The submit callback given to the screens from the
 * included ExecutionModeScreensModule bindings is the flow's own view model, so those screens
 * report back to the flow.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.di.feature.accounts.change.executionmode.ExecutionModeScreensModule
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier
import com.miralio.features.account.executionmode.impl.presetation.common.SubmitExecutionModeCallback
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouter
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouterImpl
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.viewmodels.SelectExecutionModeFlowViewModel
import com.miralio.navigation.api.result.ResultKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        ExecutionModeScreensModule.SelectExecutionMode::class,
        ExecutionModeScreensModule.Information::class
    ]
)
class ExecutionModeSelectFlowModule {

    @Provides
    fun provideCallback(
        fragment: SelectExecutionModeFlowFragment,
        viewModelFactory: ViewModelFactory,
    ): SubmitExecutionModeCallback {
        // The viewModels delegate is lazy, and returning it forces creation in the fragment's
        // ViewModelStore. Repeated calls for the same fragment therefore get the same view model
        // instance.
        val viewModel by fragment.viewModels<SelectExecutionModeFlowViewModel> { viewModelFactory }
        return viewModel
    }

    /**
     * The qualifier keeps this ResultKey apart from unqualified ResultKey bindings in the same
     * graph.
     */
    @ExecutionModeQualifier
    @Provides
    fun provideResultKey(fragment: SelectExecutionModeFlowFragment): ResultKey {
        return fragment.resultKey
    }

    /**
     * The value is read from the fragment when Dagger calls this method, so it is the mode the
     * fragment holds at that moment.
     */
    @ExecutionModeQualifier
    @Provides
    fun providesInitialExecutionMode(fragment: SelectExecutionModeFlowFragment): AccountExecutionMode {
        return fragment.executionMode
    }

    /**
     * Binds the interface to the injected implementation, so consumers depend only on
     * SelectExecutionModeFlowRouter.
     */
    @Provides
    fun provideRouter(router: SelectExecutionModeFlowRouterImpl): SelectExecutionModeFlowRouter {
        return router
    }

    /**
     * Adds an entry to a Map<Class<*>, ViewModel> multibinding keyed by
     * SelectExecutionModeFlowViewModel.
     */
    @Provides
    @ClassKey(SelectExecutionModeFlowViewModel::class)
    @IntoMap
    fun providesViewModel(viewModel: SelectExecutionModeFlowViewModel): ViewModel {
        return viewModel
    }
}
