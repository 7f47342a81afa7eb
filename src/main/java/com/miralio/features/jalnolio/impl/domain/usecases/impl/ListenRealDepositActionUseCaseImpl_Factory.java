/*
 * Builds ListenRealDepositActionUseCaseImpl around a ProfileManager. The provider is held rather
 * than the manager itself, so the manager is looked up only when get() runs, and each call
 * produces a new use case via newInstance.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl;

import com.miralio.android.pa.api.repository.profile.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenRealDepositActionUseCaseImpl_Factory implements Factory<ListenRealDepositActionUseCaseImpl> {
  public final Provider<ProfileManager> profileManagerProvider;

  public ListenRealDepositActionUseCaseImpl_Factory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ListenRealDepositActionUseCaseImpl get() {
    return newInstance(profileManagerProvider.get());
  }

  public static ListenRealDepositActionUseCaseImpl_Factory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new ListenRealDepositActionUseCaseImpl_Factory(profileManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a ProfileManager, bypassing the
   * provider.
   */
  public static ListenRealDepositActionUseCaseImpl newInstance(ProfileManager profileManager) {
    return new ListenRealDepositActionUseCaseImpl(profileManager);
  }
}
