/*
 * Supplies the flow's starting AccountExecutionMode by having
 * ExecutionModeChangeAccountFlowModule.providesInitialExecutionMode read it from the bound
 * ChangeAccountExecutionModeFlowFragment. The fragment is the instance passed when the
 * subcomponent was created, so the value is tied to that one fragment. Since the binding is
 * unscoped, each get repeats the read rather than caching the first result.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

import com.miralio.android.pa.api.model.AccountExecutionMode;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Qualified with ExecutionModeQualifier, so only injection points marked with that qualifier
 * receive this value, and a plain AccountExecutionMode request is not satisfied by it.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier")
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvidesInitialExecutionModeFactory implements Factory<AccountExecutionMode> {
    public final ExecutionModeChangeAccountFlowModule module;
    public final Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider;

    public ExecutionModeChangeAccountFlowModule_ProvidesInitialExecutionModeFactory(
            ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AccountExecutionMode get() {
        // The fragment is resolved from its provider on each request before the module reads from
        // it.
        return providesInitialExecutionMode(module, fragmentProvider.get());
    }

    public static ExecutionModeChangeAccountFlowModule_ProvidesInitialExecutionModeFactory create(
            ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider) {
        return new ExecutionModeChangeAccountFlowModule_ProvidesInitialExecutionModeFactory(module, fragmentProvider);
    }

    /**
     * Static version of the lookup for inlined component code.
     */
    public static AccountExecutionMode providesInitialExecutionMode(ExecutionModeChangeAccountFlowModule module,
            ChangeAccountExecutionModeFlowFragment fragment) {
        // A null mode from the module fails immediately with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providesInitialExecutionMode(fragment));
    }
}
