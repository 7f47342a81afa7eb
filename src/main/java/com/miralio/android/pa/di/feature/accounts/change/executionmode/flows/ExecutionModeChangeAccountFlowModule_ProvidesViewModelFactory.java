/*
 * Exposes ChangeAccountExecutionModeFlowViewModel under the general ViewModel type through
 * ExecutionModeChangeAccountFlowModule.providesViewModel. The concrete view model comes from
 * viewModelProvider, so its own dependencies are resolved by that binding. Because no scope is
 * recorded here, every get asks viewModelProvider again and passes the result through the module.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

import androidx.lifecycle.ViewModel;

import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.viewmodels.ChangeAccountExecutionModeFlowViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and carries no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvidesViewModelFactory implements Factory<ViewModel> {
    public final ExecutionModeChangeAccountFlowModule module;
    public final Provider<ChangeAccountExecutionModeFlowViewModel> viewModelProvider;

    public ExecutionModeChangeAccountFlowModule_ProvidesViewModelFactory(ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeFlowViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModel get() {
        // A view model is requested from viewModelProvider on each call.
        return providesViewModel(module, viewModelProvider.get());
    }

    public static ExecutionModeChangeAccountFlowModule_ProvidesViewModelFactory create(
            ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeFlowViewModel> viewModelProvider) {
        return new ExecutionModeChangeAccountFlowModule_ProvidesViewModelFactory(module, viewModelProvider);
    }

    /**
     * Lets a component invoke the module without holding this factory.
     */
    public static ViewModel providesViewModel(ExecutionModeChangeAccountFlowModule module,
            ChangeAccountExecutionModeFlowViewModel viewModel) {
        // A null from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.providesViewModel(viewModel));
    }
}
