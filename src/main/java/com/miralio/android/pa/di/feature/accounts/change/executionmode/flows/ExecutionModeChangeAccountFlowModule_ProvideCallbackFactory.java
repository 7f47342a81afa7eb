/*
 * Supplies SubmitExecutionModeCallback by passing the flow fragment and the ViewModelFactory to
 * ExecutionModeChangeAccountFlowModule.provideCallback. The subcomponent wires this class through
 * create and then calls get whenever the callback is requested. The fragment provider resolves to
 * the instance bound when the fragment's subcomponent factory was called, so nothing works until
 * that happens.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.account.executionmode.impl.presetation.common.SubmitExecutionModeCallback;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped: every get calls the module method again and
 * may produce a new callback. Empty qualifier metadata means consumers request the bare type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvideCallbackFactory implements Factory<SubmitExecutionModeCallback> {
    public final ExecutionModeChangeAccountFlowModule module;
    public final Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider;
    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ExecutionModeChangeAccountFlowModule_ProvideCallbackFactory(ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public SubmitExecutionModeCallback get() {
        // Both providers are asked for a value on each call, in argument order, fragment first.
        return provideCallback(module, fragmentProvider.get(), viewModelFactoryProvider.get());
    }

    public static ExecutionModeChangeAccountFlowModule_ProvideCallbackFactory create(
            ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new ExecutionModeChangeAccountFlowModule_ProvideCallbackFactory(module, fragmentProvider, viewModelFactoryProvider);
    }

    /**
     * Static entry point, so a component can call the module method directly without keeping a
     * factory instance.
     */
    public static SubmitExecutionModeCallback provideCallback(ExecutionModeChangeAccountFlowModule module,
            ChangeAccountExecutionModeFlowFragment fragment, ViewModelFactory viewModelFactory) {
        // A null returned by the module method raises NullPointerException here, before any
        // consumer can receive it.
        return Preconditions.checkNotNullFromProvides(module.provideCallback(fragment, viewModelFactory));
    }
}
