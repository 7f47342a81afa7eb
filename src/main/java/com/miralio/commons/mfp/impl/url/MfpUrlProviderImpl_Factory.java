/*
 * Builds MfpUrlProviderImpl objects for Dagger around a single StartupConfigRepository dependency.
 * The provider is stored at construction and is only asked for a repository when get() runs. Each
 * get() therefore produces a new MfpUrlProviderImpl tied to the repository the provider returns at
 * that moment.
 */
package com.miralio.commons.mfp.impl.url;

import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MfpUrlProviderImpl_Factory implements Factory<MfpUrlProviderImpl> {
  public final Provider<StartupConfigRepository> startupConfigRepositoryProvider;

  public MfpUrlProviderImpl_Factory(
      Provider<StartupConfigRepository> startupConfigRepositoryProvider) {
    this.startupConfigRepositoryProvider = startupConfigRepositoryProvider;
  }

  @Override
  public MfpUrlProviderImpl get() {
    return newInstance(startupConfigRepositoryProvider.get());
  }

  public static MfpUrlProviderImpl_Factory create(
      Provider<StartupConfigRepository> startupConfigRepositoryProvider) {
    return new MfpUrlProviderImpl_Factory(startupConfigRepositoryProvider);
  }

  /**
   * Used by get(), and usable directly when a repository is already at hand.
   */
  public static MfpUrlProviderImpl newInstance(
      StartupConfigRepository startupConfigRepository) {
    return new MfpUrlProviderImpl(startupConfigRepository);
  }
}
