/*
 * Supplies GetDisplayAppVersionUseCaseImpl objects for Dagger, each built from the BuildConfig
 * that the stored provider returns at request time.
 */
package com.miralio.commons.domain.impl.usecases;

import com.miralio.commons.config.buildconfig.BuildConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDisplayAppVersionUseCaseImpl_Factory implements Factory<GetDisplayAppVersionUseCaseImpl> {
  public final Provider<BuildConfig> buildConfigProvider;

  public GetDisplayAppVersionUseCaseImpl_Factory(Provider<BuildConfig> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public GetDisplayAppVersionUseCaseImpl get() {
    // The provider is consulted on every call and a fresh use case is built each time; this
    // factory keeps no instance of its own.
    return newInstance(buildConfigProvider.get());
  }

  public static GetDisplayAppVersionUseCaseImpl_Factory create(
      Provider<BuildConfig> buildConfigProvider) {
    return new GetDisplayAppVersionUseCaseImpl_Factory(buildConfigProvider);
  }

  /**
   * Needs an already resolved BuildConfig, so it can build the use case without a provider.
   */
  public static GetDisplayAppVersionUseCaseImpl newInstance(BuildConfig buildConfig) {
    return new GetDisplayAppVersionUseCaseImpl(buildConfig);
  }
}
