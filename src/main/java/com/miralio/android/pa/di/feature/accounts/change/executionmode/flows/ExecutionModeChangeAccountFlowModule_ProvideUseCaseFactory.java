/*
 * Maps the ChangeAccountExecutionModeUseCase interface to ChangeAccountExecutionModeUseCaseImpl
 * via ExecutionModeChangeAccountFlowModule.provideUseCase. On each get, an implementation is
 * fetched from implProvider and returned through the module. With no scope recorded, repeated
 * requests repeat that work, and sharing depends on how implProvider is bound.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

import com.miralio.features.account.executionmode.impl.domain.usecases.ChangeAccountExecutionModeUseCase;
import com.miralio.features.account.executionmode.impl.domain.usecases.ChangeAccountExecutionModeUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified binding for the use case interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvideUseCaseFactory implements Factory<ChangeAccountExecutionModeUseCase> {
    public final ExecutionModeChangeAccountFlowModule module;
    public final Provider<ChangeAccountExecutionModeUseCaseImpl> implProvider;

    public ExecutionModeChangeAccountFlowModule_ProvideUseCaseFactory(ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeUseCaseImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public ChangeAccountExecutionModeUseCase get() {
        // The implementation is resolved at the moment of the request.
        return provideUseCase(module, implProvider.get());
    }

    public static ExecutionModeChangeAccountFlowModule_ProvideUseCaseFactory create(
            ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeUseCaseImpl> implProvider) {
        return new ExecutionModeChangeAccountFlowModule_ProvideUseCaseFactory(module, implProvider);
    }

    /**
     * Direct static call path that components can use when inlining the binding.
     */
    public static ChangeAccountExecutionModeUseCase provideUseCase(ExecutionModeChangeAccountFlowModule module,
            ChangeAccountExecutionModeUseCaseImpl impl) {
        // A null use case from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideUseCase(impl));
    }
}
