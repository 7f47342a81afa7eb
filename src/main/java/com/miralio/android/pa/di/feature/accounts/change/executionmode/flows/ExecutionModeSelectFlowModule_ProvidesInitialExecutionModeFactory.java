/*
 * Supplies an AccountExecutionMode that the module's providesInitialExecutionMode computes from
 * the SelectExecutionModeFlowFragment. The binding carries ExecutionModeQualifier, so an
 * unqualified AccountExecutionMode request does not match it. Each get() reads the fragment
 * provider anew and routes through the static helper, which rejects a null mode.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

import com.miralio.android.pa.api.model.AccountExecutionMode;
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata(
    "com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier"
)
@DaggerGenerated
public final class ExecutionModeSelectFlowModule_ProvidesInitialExecutionModeFactory implements
        Factory<AccountExecutionMode> {
  public final ExecutionModeSelectFlowModule module;

  public final Provider<SelectExecutionModeFlowFragment> fragmentProvider;

  public ExecutionModeSelectFlowModule_ProvidesInitialExecutionModeFactory(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountExecutionMode get() {
    // Nothing is cached, so a value injected early and one injected later may differ if what the
    // module reads from the fragment changes between calls.
    return providesInitialExecutionMode(module, fragmentProvider.get());
  }

  public static ExecutionModeSelectFlowModule_ProvidesInitialExecutionModeFactory create(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowFragment> fragmentProvider) {
    return new ExecutionModeSelectFlowModule_ProvidesInitialExecutionModeFactory(module, fragmentProvider);
  }

  /**
   * Callers that need the value without a factory object can call this directly; a null from the
   * module throws NullPointerException.
   */
  public static AccountExecutionMode providesInitialExecutionMode(
      ExecutionModeSelectFlowModule instance, SelectExecutionModeFlowFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesInitialExecutionMode(fragment));
  }
}
