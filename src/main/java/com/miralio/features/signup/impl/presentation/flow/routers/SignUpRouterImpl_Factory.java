/*
 * Creates SignUpRouterImpl objects from three providers: a navigation Router, a ResultKey and a
 * CountryPickerFragmentFactory. The constructor and create only capture the providers. Each get()
 * reads every provider once and forwards the values to newInstance, which calls the
 * SignUpRouterImpl constructor. The qualifier metadata names the SignUp qualifier, recording that
 * it is used among this binding's dependencies.
 */
package com.miralio.features.signup.impl.presentation.flow.routers;

import com.miralio.features.countrypicker.api.presentation.factories.CountryPickerFragmentFactory;
import com.miralio.navigation.api.Router;
import com.miralio.navigation.api.result.ResultKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.signup.impl.presentation.di.SignUp")
@DaggerGenerated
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
    // Every call constructs a new SignUpRouterImpl. Nothing here keeps an earlier instance, so
    // sharing one router has to come from whatever holds this factory.
    return newInstance(routerProvider.get(), resultKeyProvider.get(), countryPickerFragmentFactoryProvider.get());
  }

  public static SignUpRouterImpl_Factory create(Provider<Router> routerProvider,
      Provider<ResultKey> resultKeyProvider,
      Provider<CountryPickerFragmentFactory> countryPickerFragmentFactoryProvider) {
    return new SignUpRouterImpl_Factory(routerProvider, resultKeyProvider, countryPickerFragmentFactoryProvider);
  }

  /**
   * Values are forwarded in parameter order, so this signature must stay aligned with the
   * SignUpRouterImpl constructor.
   */
  public static SignUpRouterImpl newInstance(Router router, ResultKey resultKey,
      CountryPickerFragmentFactory countryPickerFragmentFactory) {
    return new SignUpRouterImpl(router, resultKey, countryPickerFragmentFactory);
  }
}
