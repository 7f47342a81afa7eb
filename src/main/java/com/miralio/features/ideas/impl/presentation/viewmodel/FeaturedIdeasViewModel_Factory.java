/*
 * Dagger factory that builds a FeaturedIdeasViewModel from a FeaturedIdeasHandShake and a Profile.
 * get() asks both providers afresh on every call, so whether view models share a handshake or
 * profile depends on how those providers are scoped.
 */
package com.miralio.features.ideas.impl.presentation.viewmodel;

import com.miralio.android.pa.api.model.Profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturedIdeasViewModel_Factory implements Factory<FeaturedIdeasViewModel> {
  public final Provider<FeaturedIdeasHandShake> shakeProvider;

  public final Provider<Profile> profileProvider;

  public FeaturedIdeasViewModel_Factory(Provider<FeaturedIdeasHandShake> shakeProvider,
      Provider<Profile> profileProvider) {
    this.shakeProvider = shakeProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public FeaturedIdeasViewModel get() {
    // The handshake is requested before the profile, and a provider that throws stops construction
    // before any view model exists.
    return newInstance(shakeProvider.get(), profileProvider.get());
  }

  public static FeaturedIdeasViewModel_Factory create(
      Provider<FeaturedIdeasHandShake> shakeProvider, Provider<Profile> profileProvider) {
    return new FeaturedIdeasViewModel_Factory(shakeProvider, profileProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold both dependencies.
   */
  public static FeaturedIdeasViewModel newInstance(FeaturedIdeasHandShake shake,
      Profile profile) {
    return new FeaturedIdeasViewModel(shake, profile);
  }
}
