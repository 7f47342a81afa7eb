/*
 * Supplies the ResultKey binding of ExecutionModeSelectFlowModule under ExecutionModeQualifier, so
 * only injection points carrying that qualifier receive it. get() resolves the fragment provider
 * on each call and passes the fragment through the static helper to the module's provideResultKey.
 */
package com.miralio.android.pa.di.feature.accounts.change.executionmode.flows;

import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment;
import com.miralio.navigation.api.result.ResultKey;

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
public final class ExecutionModeSelectFlowModule_ProvideResultKeyFactory implements
        Factory<ResultKey> {
  public final ExecutionModeSelectFlowModule module;

  public final Provider<SelectExecutionModeFlowFragment> fragmentProvider;

  public ExecutionModeSelectFlowModule_ProvideResultKeyFactory(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResultKey get() {
    // The fragment is fetched per call, so the key is derived from whichever fragment the provider
    // yields at that moment.
    return provideResultKey(module, fragmentProvider.get());
  }

  public static ExecutionModeSelectFlowModule_ProvideResultKeyFactory create(
      ExecutionModeSelectFlowModule module,
      Provider<SelectExecutionModeFlowFragment> fragmentProvider) {
    return new ExecutionModeSelectFlowModule_ProvideResultKeyFactory(module, fragmentProvider);
  }

  /**
   * A null key from the module fails here with NullPointerException instead of reaching the
   * injection point.
   */
  public static ResultKey provideResultKey(ExecutionModeSelectFlowModule instance,
      SelectExecutionModeFlowFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultKey(fragment));
  }
}
