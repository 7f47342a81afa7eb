/*
 * Supplies a ResultKey for the execution-mode select flow by asking ExecutionModeSelectFlowModule
 * to derive it from the SelectExecutionModeFlowFragment. The component calls create with the
 * module and a fragment provider. Each get() then resolves the fragment, passes it to the module's
 * provideResultKey and rejects a null result.
 */
package com.miralio.features.account.executionmode.impl.di;

import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment;
import com.miralio.navigation.api.result.ResultKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() runs the module method again instead of reusing an earlier
 * key. The listed qualifier is ExecutionModeQualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.features.account.executionmode.impl.di.ExecutionModeQualifier")
@DaggerGenerated
public final class ExecutionModeSelectFlowModule_ProvideResultKeyFactory implements Factory<ResultKey> {
  public final ExecutionModeSelectFlowModule module;

  public final Provider<SelectExecutionModeFlowFragment> fragmentProvider;

  public ExecutionModeSelectFlowModule_ProvideResultKeyFactory(ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResultKey get() {
    // The fragment is fetched here, at call time, not when the factory is built.
    return provideResultKey(module, fragmentProvider.get());
  }

  public static ExecutionModeSelectFlowModule_ProvideResultKeyFactory create(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowFragment> fragmentProvider) {
    return new ExecutionModeSelectFlowModule_ProvideResultKeyFactory(module, fragmentProvider);
  }

  public static ResultKey provideResultKey(ExecutionModeSelectFlowModule instance,
      SelectExecutionModeFlowFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(instance.provideResultKey(fragment));
  }
}
