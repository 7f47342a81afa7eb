/*
 * Produces ProfileBenefitsFactoryImpl instances, each built around one
 * ProfileBenefitsStringsProvider. The factory keeps the provider, and get resolves it and forwards
 * the value to newInstance. create is the static way to obtain the factory itself.
 */
package com.miralio.android.pa.presentation.profile.benefits.viewmodels.factories;

import com.miralio.android.pa.presentation.profile.benefits.views.ProfileBenefitsStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProfileBenefitsFactoryImpl_Factory implements Factory<ProfileBenefitsFactoryImpl> {
  public final Provider<ProfileBenefitsStringsProvider> profileBenefitsStringsProvider;

  public ProfileBenefitsFactoryImpl_Factory(
      Provider<ProfileBenefitsStringsProvider> profileBenefitsStringsProvider) {
    this.profileBenefitsStringsProvider = profileBenefitsStringsProvider;
  }

  @Override
  public ProfileBenefitsFactoryImpl get() {
    // The strings provider is resolved on each get call, so a new ProfileBenefitsFactoryImpl is
    // built every time, with no caching in this factory.
    return newInstance(profileBenefitsStringsProvider.get());
  }

  public static ProfileBenefitsFactoryImpl_Factory create(
      Provider<ProfileBenefitsStringsProvider> profileBenefitsStringsProvider) {
    return new ProfileBenefitsFactoryImpl_Factory(profileBenefitsStringsProvider);
  }

  public static ProfileBenefitsFactoryImpl newInstance(
      ProfileBenefitsStringsProvider profileBenefitsStringsProvider) {
    return new ProfileBenefitsFactoryImpl(profileBenefitsStringsProvider);
  }
}
