/*
 * Binds the ChangeAccountExecutionModeRepository interface to
 * ChangeAccountExecutionModeRepositoryImpl through
 * ExecutionModeChangeAccountFlowModule.provideRepository. Callers of get receive whatever the
 * module returns for an implementation taken from implProvider. That resolution happens afresh on
 * every call, because the binding carries no scope, so repository state is shared only if the
 * implementation's own binding is scoped.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

import com.miralio.features.account.executionmode.impl.data.repositories.ChangeAccountExecutionModeRepositoryImpl;
import com.miralio.features.account.executionmode.impl.domain.repositories.ChangeAccountExecutionModeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified: any plain request for the repository interface in this graph is served
 * here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvideRepositoryFactory implements Factory<ChangeAccountExecutionModeRepository> {
    public final ExecutionModeChangeAccountFlowModule module;
    public final Provider<ChangeAccountExecutionModeRepositoryImpl> implProvider;

    public ExecutionModeChangeAccountFlowModule_ProvideRepositoryFactory(
            ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeRepositoryImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public ChangeAccountExecutionModeRepository get() {
        // Each call pulls a new value from implProvider before invoking the module.
        return provideRepository(module, implProvider.get());
    }

    public static ExecutionModeChangeAccountFlowModule_ProvideRepositoryFactory create(
            ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeRepositoryImpl> implProvider) {
        return new ExecutionModeChangeAccountFlowModule_ProvideRepositoryFactory(module, implProvider);
    }

    /**
     * Lets a component call the module directly, skipping the factory object.
     */
    public static ChangeAccountExecutionModeRepository provideRepository(
            ExecutionModeChangeAccountFlowModule module, ChangeAccountExecutionModeRepositoryImpl impl) {
        // A null repository from the module fails fast with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideRepository(impl));
    }
}
