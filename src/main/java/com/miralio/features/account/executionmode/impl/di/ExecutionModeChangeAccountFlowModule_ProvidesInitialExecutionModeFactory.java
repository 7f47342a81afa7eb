/*
 * Supplies the qualified starting AccountExecutionMode for the change-account flow by asking
 * ExecutionModeChangeAccountFlowModule.providesInitialExecutionMode with the flow fragment. The
 * ExecutionModeQualifier in QualifierMetadata limits this binding to injection points that carry
 * that qualifier. Each get() resolves the fragment anew and rejects a null result; nothing is
 * cached.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.android.pa.api.model.AccountExecutionMode;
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
public final class ExecutionModeChangeAccountFlowModule_ProvidesInitialExecutionModeFactory implements Factory<AccountExecutionMode> {
  public final ExecutionModeChangeAccountFlowModule module;

  /**
   * Provides the flow fragment from which the module reads the initial mode.
   */
  public final Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider;

  public ExecutionModeChangeAccountFlowModule_ProvidesInitialExecutionModeFactory(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountExecutionMode get() {
    // Resolving the fragment here rather than in the constructor lets this factory be built before
    // the fragment instance is bound.
    return providesInitialExecutionMode(module, fragmentProvider.get());
  }

  public static ExecutionModeChangeAccountFlowModule_ProvidesInitialExecutionModeFactory create(
      ExecutionModeChangeAccountFlowModule module,
      Provider<ChangeAccountExecutionModeFlowFragment> fragmentProvider) {
    return new ExecutionModeChangeAccountFlowModule_ProvidesInitialExecutionModeFactory(module, fragmentProvider);
  }

  public static AccountExecutionMode providesInitialExecutionMode(
      ExecutionModeChangeAccountFlowModule instance,
      ChangeAccountExecutionModeFlowFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module yields no mode, so
    // consumers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.providesInitialExecutionMode(fragment));
  }
}
