/*
 * Builds SignUpRouterImpl instances from three providers: the general navigation Router, the
 * ResultKey and the country-picker fragment factory. get() pulls one value from each provider on
 * every call and hands them to the constructor. create packages the providers into a factory, and
 * newInstance builds the router directly from ready objects.
 */
package com.miralio.features.auth.signup.impl.presentation.flow.routers;

import com.miralio.features.countrypicker.api.presentation.factories.CountryPickerFragmentFactory;
import com.miralio.navigation.api.Router;
import com.miralio.navigation.api.result.ResultKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The SignUp qualifier is recorded for this binding's dependencies. No scope is recorded, so each
 * get() builds a fresh SignUpRouterImpl rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.features.auth.signup.impl.presentation.di.SignUp")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpRouterImpl_Factory implements Factory<SignUpRouterImpl> {
  public final Provider<Router> routerProvider;

  public final Provider<ResultKey> resultKeyProvider;

  public final Provider<CountryPickerFragmentFactory> countryPickerFragmentFactoryProvider;

  public SignUpRouterImpl_Factory(Provider<Router> routerProvider,
      Provider<ResultKey> resultKeyProvider,
      Provider<CountryPickerFragmentFactory> countryPickerFragmentFactoryProvider) {
    this.routerProvider = routerProvider;
    this.resultKeyProvider = resultKeyProvider;
    this.countryPickerFragmentFactoryProvider = countryPickerFragmentFactoryProvider;
  }

  @Override
  public SignUpRouterImpl get() {
    // Providers are queried in constructor order: router, then result key, then country-picker
    // factory. Reordering the newInstance parameters requires reordering these calls to match.
    return newInstance(routerProvider.get(), resultKeyProvider.get(), countryPickerFragmentFactoryProvider.get());
  }

  public static SignUpRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<ResultKey> resultKeyProvider,
      Provider<CountryPickerFragmentFactory> countryPickerFragmentFactoryProvider) {
    return new SignUpRouterImpl_Factory(routerProvider, resultKeyProvider, countryPickerFragmentFactoryProvider);
  }

  public static SignUpRouterImpl newInstance(Router router, ResultKey resultKey,
      CountryPickerFragmentFactory countryPickerFragmentFactory) {
    return new SignUpRouterImpl(router, resultKey, countryPickerFragmentFactory);
  }
}
