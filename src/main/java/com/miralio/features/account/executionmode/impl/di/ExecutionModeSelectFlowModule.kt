/*
 * Builds the select flow subcomponent's bindings. It installs the select and information screen
 * modules and provides values taken from the SelectExecutionModeFlowFragment that the subcomponent
 * was created for. Child screens receive the flow view model as a SubmitExecutionModeCallback. The
 * initial mode and the result key are read from fragment properties under ExecutionModeQualifier.
 */
package com.miralio.features.account.executionmode.impl.di

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.account.executionmode.impl.presetation.common.SubmitExecutionModeCallback
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouter
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouterImpl
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.viewmodels.SelectExecutionModeFlowViewModel
import com.miralio.navigation.api.result.ResultKey
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.Module

@Module(
    includes = [
        ExecutionModeScreensModule.SelectExecutionMode::class,
        ExecutionModeScreensModule.Information::class
    ]
)
internal class ExecutionModeSelectFlowModule {
    /**
     * Contributes the flow view model to the ViewModel map under its class, so a factory reading
     * that map can build it.
     */
    @Provides
    @IntoMap
    @ClassKey(SelectExecutionModeFlowViewModel::class)
    fun providesViewModel(viewModel: SelectExecutionModeFlowViewModel): ViewModel = viewModel

    /**
     * Reading .value resolves the view model from the flow fragment's ViewModelStore and creates
     * it through viewModelFactory only on first access. Screens using the callback therefore reach
     * the instance held in that store. The fragment must be attached when this runs, and the
     * return type requires the view model to implement SubmitExecutionModeCallback.
     */
    @Provides
    fun provideCallback(
        fragment: SelectExecutionModeFlowFragment,
        viewModelFactory: ViewModelFactory
    ): SubmitExecutionModeCallback =
        fragment.viewModels<SelectExecutionModeFlowViewModel> { viewModelFactory }.value

    /**
     * Unscoped, so the fragment property is read again on every injection rather than cached.
     */
    @Provides
    @ExecutionModeQualifier
    fun providesInitialExecutionMode(fragment: SelectExecutionModeFlowFragment): AccountExecutionMode =
        fragment.executionMode

    /**
     * Like the mode, the key is read from the fragment each time it is injected.
     */
    @Provides
    @ExecutionModeQualifier
    fun provideResultKey(fragment: SelectExecutionModeFlowFragment): ResultKey = fragment.resultKey

    @Provides
    fun provideRouter(router: SelectExecutionModeFlowRouterImpl): SelectExecutionModeFlowRouter = router
}
