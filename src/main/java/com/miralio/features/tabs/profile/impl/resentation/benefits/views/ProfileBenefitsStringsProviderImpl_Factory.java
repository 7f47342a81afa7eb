/*
 * Builds ProfileBenefitsStringsProviderImpl objects for Dagger from one dependency, the Premier
 * strings provider. create() wraps that provider. Each get() reads it and passes the value to the
 * constructor through newInstance(), returning a new strings provider every time.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.views;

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
public final class ProfileBenefitsStringsProviderImpl_Factory implements Factory<ProfileBenefitsStringsProviderImpl> {
  public final Provider<PremierStringsProvider> premierStringsProviderProvider;

  public ProfileBenefitsStringsProviderImpl_Factory(
      Provider<PremierStringsProvider> premierStringsProviderProvider) {
    this.premierStringsProviderProvider = premierStringsProviderProvider;
  }

  @Override
  public ProfileBenefitsStringsProviderImpl get() {
    // The Premier strings provider is read on every call, not once when the factory is built. A
    // scoped binding is therefore shared across calls, while an unscoped one gives each new
    // strings provider its own instance.
    return newInstance(premierStringsProviderProvider.get());
  }

  public static ProfileBenefitsStringsProviderImpl_Factory create(
      Provider<PremierStringsProvider> premierStringsProviderProvider) {
    return new ProfileBenefitsStringsProviderImpl_Factory(premierStringsProviderProvider);
  }

  public static ProfileBenefitsStringsProviderImpl newInstance(
      PremierStringsProvider premierStringsProvider) {
    return new ProfileBenefitsStringsProviderImpl(premierStringsProvider);
  }
}
