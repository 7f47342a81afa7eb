/*
 * Obtains the AccountModel for the flow by asking
 * ExecutionModeChangeAccountFlowModule.providesAccountModel to read it from the
 * ChangeAccountExecutionModeFlowFragment instance. That fragment is the one bound when the
 * subcomponent was created, so the value is available only inside that subcomponent. Each get
 * calls the module again on the current fragment, because no scope is recorded.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ExecutionModeQualifier metadata marks this as a qualified binding, so an injection point
 * must carry that qualifier to receive this AccountModel, and a bare AccountModel request does not
 * resolve here.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier")
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvidesAccountModelFactory implements Factory<AccountModel> {
    public final ExecutionModeChangeAccountFlowModule module;
    public final Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider;

    public ExecutionModeChangeAccountFlowModule_ProvidesAccountModelFactory(
            ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AccountModel get() {
        // The fragment is fetched from its provider on every request.
        return providesAccountModel(module, fragmentProvider.get());
    }

    public static ExecutionModeChangeAccountFlowModule_ProvidesAccountModelFactory create(
            ExecutionModeChangeAccountFlowModule module,
            Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider) {
        return new ExecutionModeChangeAccountFlowModule_ProvidesAccountModelFactory(module, fragmentProvider);
    }

    /**
     * Static path for components that call the module method inline.
     */
    public static AccountModel providesAccountModel(ExecutionModeChangeAccountFlowModule module,
            ChangeAccountExecutionModeFlowFragment fragment) {
        // If the module extracts null from the fragment, NullPointerException is thrown here
        // rather than later in a consumer.
        return Preconditions.checkNotNullFromProvides(module.providesAccountModel(fragment));
    }
}
