/*
 * Builds SelectAccountUseCaseImpl with a UserConfigProvider taken from the stored provider. Each
 * get builds a new use case, and newInstance lets a caller pass the dependency in directly.
 */
package com.miralio.android.pa.di.feature.socialtrading;

import com.miralio.commons.config.user.api.UserConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectAccountUseCaseImpl_Factory implements Factory<SelectAccountUseCaseImpl> {
  /**
   * Read afresh on every get, so each use case holds whatever UserConfigProvider the graph yields
   * at that moment.
   */
  public final Provider<UserConfigProvider> userConfigProvider;

  public SelectAccountUseCaseImpl_Factory(Provider<UserConfigProvider> userConfigProvider) {
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public SelectAccountUseCaseImpl get() {
    return newInstance(userConfigProvider.get());
  }

  public static SelectAccountUseCaseImpl_Factory create(
      Provider<UserConfigProvider> userConfigProvider) {
    return new SelectAccountUseCaseImpl_Factory(userConfigProvider);
  }

  public static SelectAccountUseCaseImpl newInstance(UserConfigProvider userConfigProvider) {
    return new SelectAccountUseCaseImpl(userConfigProvider);
  }
}
