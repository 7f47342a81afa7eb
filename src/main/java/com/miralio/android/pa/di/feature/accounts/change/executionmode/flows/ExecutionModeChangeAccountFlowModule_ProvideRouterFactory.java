/*
 * Provides ChangeAccountExecutionModeFlowRouter by passing
 * ChangeAccountExecutionModeFlowRouterImpl to ExecutionModeChangeAccountFlowModule.provideRouter.
 * Consumers see only the router interface, while the implementation's own dependencies are
 * resolved through implProvider. Since no scope is recorded, every get repeats both steps, so two
 * injection points can receive different router objects unless the implementation binding is
 * scoped.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers.ChangeAccountExecutionModeFlowRouter;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers.ChangeAccountExecutionModeFlowRouterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata: this is an unscoped binding for the bare router type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvideRouterFactory implements Factory<ChangeAccountExecutionModeFlowRouter> {
    public final ExecutionModeChangeAccountFlowModule module;
    public final Provider<ChangeAccountExecutionModeFlowRouterImpl> implProvider;

    public ExecutionModeChangeAccountFlowModule_ProvideRouterFactory(ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeFlowRouterImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public ChangeAccountExecutionModeFlowRouter get() {
        // implProvider is consulted on each request, not once at construction.
        return provideRouter(module, implProvider.get());
    }

    public static ExecutionModeChangeAccountFlowModule_ProvideRouterFactory create(
            ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeFlowRouterImpl> implProvider) {
        return new ExecutionModeChangeAccountFlowModule_ProvideRouterFactory(module, implProvider);
    }

    /**
     * Static form of the module call, usable without a factory instance.
     */
    public static ChangeAccountExecutionModeFlowRouter provideRouter(ExecutionModeChangeAccountFlowModule module,
            ChangeAccountExecutionModeFlowRouterImpl impl) {
        // Throws NullPointerException if the module hands back null.
        return Preconditions.checkNotNullFromProvides(module.provideRouter(impl));
    }
}
