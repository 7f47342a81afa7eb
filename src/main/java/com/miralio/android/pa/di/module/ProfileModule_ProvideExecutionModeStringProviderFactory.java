/*
 * Dagger factory that binds ExecutionModeStringProvider to ExecutionModeStringProviderImpl via
 * ProfileModule.provideExecutionModeStringProvider. Control runs from get() through implProvider
 * to the static helper, which calls the module and checks its result for null. Being unscoped, it
 * repeats that whole path on every get() and keeps no state beyond the module and provider given
 * at construction.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.account.executionmode.api.utils.provider.ExecutionModeStringProvider;
import com.miralio.features.account.executionmode.impl.presetation.utils.providers.ExecutionModeStringProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideExecutionModeStringProviderFactory implements Factory<ExecutionModeStringProvider> {
  public final ProfileModule module;

  public final Provider<ExecutionModeStringProviderImpl> implProvider;

  public ProfileModule_ProvideExecutionModeStringProviderFactory(ProfileModule module,
      Provider<ExecutionModeStringProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ExecutionModeStringProvider get() {
    return provideExecutionModeStringProvider(module, implProvider.get());
  }

  /**
   * Stores the module and provider only; the implementation is first requested when get() runs.
   */
  public static ProfileModule_ProvideExecutionModeStringProviderFactory create(ProfileModule module,
      Provider<ExecutionModeStringProviderImpl> implProvider) {
    return new ProfileModule_ProvideExecutionModeStringProviderFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException on a null module result.
   */
  public static ExecutionModeStringProvider provideExecutionModeStringProvider(ProfileModule instance,
      ExecutionModeStringProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecutionModeStringProvider(impl));
  }
}
