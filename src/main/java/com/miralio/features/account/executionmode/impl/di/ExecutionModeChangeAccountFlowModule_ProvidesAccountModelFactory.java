/*
 * Derives an AccountModel for the change-account flow from ChangeAccountExecutionModeFlowFragment
 * through ExecutionModeChangeAccountFlowModule.providesAccountModel. The QualifierMetadata entry
 * records ExecutionModeQualifier, which keeps this binding apart from any unqualified AccountModel
 * in the graph. The module's result is checked for null before it is returned.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier")
@DaggerGenerated
public final class ExecutionModeChangeAccountFlowModule_ProvidesAccountModelFactory implements Factory<AccountModel> {
  public final ExecutionModeChangeAccountFlowModule module;

  /**
   * The fragment is the only input to the account model, so this provider must hold the fragment
   * instance bound to the flow subcomponent.
   */
  public final Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider;

  public ExecutionModeChangeAccountFlowModule_ProvidesAccountModelFactory(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountModel get() {
    // The fragment is fetched on every get(), so the module reads from whichever fragment is bound
    // when injection happens.
    return providesAccountModel(module, fragmentProvider.get());
  }

  public static ExecutionModeChangeAccountFlowModule_ProvidesAccountModelFactory create(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider) {
    return new ExecutionModeChangeAccountFlowModule_ProvidesAccountModelFactory(module, fragmentProvider);
  }

  public static AccountModel providesAccountModel(ExecutionModeChangeAccountFlowModule instance,
      ChangeAccountExecutionModeFlowFragment fragment) {
    // A null model from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountModel(fragment));
  }
}
