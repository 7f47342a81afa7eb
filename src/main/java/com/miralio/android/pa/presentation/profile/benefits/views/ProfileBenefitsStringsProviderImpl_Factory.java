/*
 * Creates ProfileBenefitsStringsProviderImpl objects around the imported StringsProvider type. The
 * factory stores the provider, and get resolves it on every call and passes the value to
 * newInstance, so each get yields a new implementation object.
 */
package com.miralio.android.pa.presentation.profile.benefits.views;

import com.miralio.premier.impl.presentation.root.viewmodel.provider.strings.StringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProfileBenefitsStringsProviderImpl_Factory implements Factory<ProfileBenefitsStringsProviderImpl> {
  /**
   * Despite its name, this field holds a Provider. The StringsProvider itself is obtained only
   * when get runs.
   */
  public final Provider<StringsProvider> stringsProvider;

  public ProfileBenefitsStringsProviderImpl_Factory(Provider<StringsProvider> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ProfileBenefitsStringsProviderImpl get() {
    // The provider is called once per get, and the factory does not cache the resulting object.
    return newInstance(stringsProvider.get());
  }

  public static ProfileBenefitsStringsProviderImpl_Factory create(
      Provider<StringsProvider> stringsProvider) {
    return new ProfileBenefitsStringsProviderImpl_Factory(stringsProvider);
  }

  public static ProfileBenefitsStringsProviderImpl newInstance(StringsProvider stringsProvider) {
    return new ProfileBenefitsStringsProviderImpl(stringsProvider);
  }
}
