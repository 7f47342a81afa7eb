/*
 * Builds CountryPickerRouterImpl objects from a ResultKey and a Router, each pulled from its
 * Provider only at the moment get() is called. create() wraps the two providers in a factory.
 * get() resolves them and delegates to newInstance(), which calls the constructor directly, so
 * callers already holding both objects can skip the providers.
 */
package com.miralio.features.countrypicker.impl.presentation.routers;

import com.miralio.navigation.api.Router;
import com.miralio.navigation.api.result.ResultKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.countrypicker.impl.presentation.di.CountryPicker")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CountryPickerRouterImpl_Factory implements Factory<CountryPickerRouterImpl> {
  public final Provider<ResultKey> resultKeyProvider;

  public final Provider<Router> routerProvider;

  public CountryPickerRouterImpl_Factory(Provider<ResultKey> resultKeyProvider,
      Provider<Router> routerProvider) {
    this.resultKeyProvider = resultKeyProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CountryPickerRouterImpl get() {
    // Providers are resolved in constructor-argument order, result key first. Each call yields a
    // new router object even if the providers hand back shared values.
    return newInstance(resultKeyProvider.get(), routerProvider.get());
  }

  public static CountryPickerRouterImpl_Factory create(Provider<ResultKey> resultKeyProvider,
      Provider<Router> routerProvider) {
    return new CountryPickerRouterImpl_Factory(resultKeyProvider, routerProvider);
  }

  public static CountryPickerRouterImpl newInstance(ResultKey resultKey, Router router) {
    return new CountryPickerRouterImpl(resultKey, router);
  }
}
