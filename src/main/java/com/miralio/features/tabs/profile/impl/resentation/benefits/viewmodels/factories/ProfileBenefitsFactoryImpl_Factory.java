/*
 * Builds ProfileBenefitsFactoryImpl objects for Dagger from two string sources: the benefits
 * screen's strings provider and the Premier strings provider. create() wraps both providers. Each
 * get() reads both and calls the constructor through newInstance().
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.viewmodels.factories;

import com.miralio.features.tabs.profile.impl.resentation.benefits.views.ProfileBenefitsStringsProvider;
import com.miralio.premier.api.PremierStringsProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileBenefitsFactoryImpl_Factory implements Factory<ProfileBenefitsFactoryImpl> {
  // This is a Provider of a strings provider, so calling get() on it returns the
  // ProfileBenefitsStringsProvider itself.
  public final Provider<ProfileBenefitsStringsProvider> stringsProviderProvider;

  public final Provider<PremierStringsProvider> premierStringsProviderProvider;

  public ProfileBenefitsFactoryImpl_Factory(
      Provider<ProfileBenefitsStringsProvider> stringsProviderProvider,
      Provider<PremierStringsProvider> premierStringsProviderProvider) {
    this.stringsProviderProvider = stringsProviderProvider;
    this.premierStringsProviderProvider = premierStringsProviderProvider;
  }

  @Override
  public ProfileBenefitsFactoryImpl get() {
    // The benefits strings provider comes first and the Premier strings provider second, matching
    // the constructor. The two have different types, so swapping them fails to compile. Each call
    // returns a new ProfileBenefitsFactoryImpl.
    return newInstance(stringsProviderProvider.get(), premierStringsProviderProvider.get());
  }

  public static ProfileBenefitsFactoryImpl_Factory create(
      Provider<ProfileBenefitsStringsProvider> stringsProviderProvider,
      Provider<PremierStringsProvider> premierStringsProviderProvider) {
    return new ProfileBenefitsFactoryImpl_Factory(stringsProviderProvider, premierStringsProviderProvider);
  }

  public static ProfileBenefitsFactoryImpl newInstance(
      ProfileBenefitsStringsProvider stringsProvider,
      PremierStringsProvider premierStringsProvider) {
    return new ProfileBenefitsFactoryImpl(stringsProvider, premierStringsProvider);
  }
}
