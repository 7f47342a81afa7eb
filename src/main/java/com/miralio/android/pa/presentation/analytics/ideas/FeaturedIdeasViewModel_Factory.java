/*
 * Gives Dagger a way to get FeaturedIdeasViewModel objects. It keeps a handshake provider and a
 * profile provider, and on each get it takes one value from each and passes both to the view model
 * constructor.
 */
package com.miralio.android.pa.presentation.analytics.ideas;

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
  public final Provider<FeaturedIdeasHandShake> handShakeProvider;

  public final Provider<Profile> profileProvider;

  public FeaturedIdeasViewModel_Factory(Provider<FeaturedIdeasHandShake> handShakeProvider,
      Provider<Profile> profileProvider) {
    this.handShakeProvider = handShakeProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public FeaturedIdeasViewModel get() {
    // Asks each provider afresh on every call, so every get call builds a new view model.
    return newInstance(handShakeProvider.get(), profileProvider.get());
  }

  public static FeaturedIdeasViewModel_Factory create(
      Provider<FeaturedIdeasHandShake> handShakeProvider, Provider<Profile> profileProvider) {
    return new FeaturedIdeasViewModel_Factory(handShakeProvider, profileProvider);
  }

  /**
   * The argument order matches the FeaturedIdeasViewModel constructor: handshake first, then
   * profile.
   */
  public static FeaturedIdeasViewModel newInstance(FeaturedIdeasHandShake handShake,
      Profile profile) {
    return new FeaturedIdeasViewModel(handShake, profile);
  }
}
