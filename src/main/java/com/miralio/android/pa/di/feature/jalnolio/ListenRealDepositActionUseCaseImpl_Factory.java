/*
 * Builds ListenRealDepositActionUseCaseImpl objects for Dagger from a ProfileManager, which get()
 * fetches from the stored provider and passes to the constructor through newInstance.
 */
package com.miralio.android.pa.di.feature.jalnolio;

import com.miralio.android.pa.api.repository.profile.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListenRealDepositActionUseCaseImpl_Factory implements Factory<ListenRealDepositActionUseCaseImpl> {
  public final Provider<ProfileManager> profileManagerProvider;

  public ListenRealDepositActionUseCaseImpl_Factory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ListenRealDepositActionUseCaseImpl get() {
    // The ProfileManager is read at call time and a fresh use case is returned each time; whether
    // the ProfileManager itself is shared is up to the provider.
    return newInstance(profileManagerProvider.get());
  }

  public static ListenRealDepositActionUseCaseImpl_Factory create(
      Provider<ProfileManager> profileManagerProvider) {
    // Wraps the provider without calling it.
    return new ListenRealDepositActionUseCaseImpl_Factory(profileManagerProvider);
  }

  public static ListenRealDepositActionUseCaseImpl newInstance(ProfileManager profileManager) {
    return new ListenRealDepositActionUseCaseImpl(profileManager);
  }
}
