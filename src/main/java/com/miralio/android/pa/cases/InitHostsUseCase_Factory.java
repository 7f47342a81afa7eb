/*
 * Dagger factory that builds an InitHostsUseCase from a MutableHostsSource, which it resolves
 * through the stored Provider when get() runs.
 */
package com.miralio.android.pa.cases;

import com.miralio.android.pa.networking.quanetra.source.MutableHostsSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitHostsUseCase_Factory implements Factory<InitHostsUseCase> {
  public final Provider<MutableHostsSource> sourceProvider;

  public InitHostsUseCase_Factory(Provider<MutableHostsSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * No scope is recorded, so each call builds a new use case. These use cases share one
   * MutableHostsSource only if that binding is itself scoped.
   */
  @Override
  public InitHostsUseCase get() {
    return newInstance(sourceProvider.get());
  }

  public static InitHostsUseCase_Factory create(Provider<MutableHostsSource> sourceProvider) {
    return new InitHostsUseCase_Factory(sourceProvider);
  }

  public static InitHostsUseCase newInstance(MutableHostsSource source) {
    return new InitHostsUseCase(source);
  }
}
