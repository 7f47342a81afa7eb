/*
 * Wires ValriRoBenefitRouter from two collaborators: a ProfileTradingSavingsRouterProvider and a
 * ValriRoFragmentFactory. Both are held behind javax.inject providers and resolved only when get()
 * is called. newInstance is the single place the router constructor runs; get() uses it, and so
 * can any caller that already holds both objects.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.routers;

import com.miralio.features.performance.impl.presentation.benefits.profile.router.ProfileTradingSavingsRouterProvider;
import com.miralio.valriro.api.presentation.factories.ValriRoFragmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new ValriRoBenefitRouter from the savings router provider and a
 * trading-conditions fragment factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ValriRoBenefitRouter_Factory implements Factory<ValriRoBenefitRouter> {
  // The dependency type is itself named ...RouterProvider, and this field is a javax.inject
  // Provider of that type. Calling get() on this field therefore yields a
  // ProfileTradingSavingsRouterProvider, not a router.
  public final Provider<ProfileTradingSavingsRouterProvider> profileTradingSavingsRouterProviderProvider;

  public final Provider<ValriRoFragmentFactory> valriRoFragmentFactoryProvider;

  public ValriRoBenefitRouter_Factory(
      Provider<ProfileTradingSavingsRouterProvider> profileTradingSavingsRouterProviderProvider,
      Provider<ValriRoFragmentFactory> valriRoFragmentFactoryProvider) {
    this.profileTradingSavingsRouterProviderProvider = profileTradingSavingsRouterProviderProvider;
    this.valriRoFragmentFactoryProvider = valriRoFragmentFactoryProvider;
  }

  @Override
  public ValriRoBenefitRouter get() {
    // The savings router provider is fetched before the fragment factory. If its provider throws,
    // the fragment factory provider is never asked and no router is built.
    return newInstance(profileTradingSavingsRouterProviderProvider.get(), valriRoFragmentFactoryProvider.get());
  }

  public static ValriRoBenefitRouter_Factory create(
      Provider<ProfileTradingSavingsRouterProvider> profileTradingSavingsRouterProviderProvider,
      Provider<ValriRoFragmentFactory> valriRoFragmentFactoryProvider) {
    return new ValriRoBenefitRouter_Factory(profileTradingSavingsRouterProviderProvider, valriRoFragmentFactoryProvider);
  }

  public static ValriRoBenefitRouter newInstance(
      ProfileTradingSavingsRouterProvider profileTradingSavingsRouterProvider,
      ValriRoFragmentFactory valriRoFragmentFactory) {
    // The parameter order mirrors the router constructor. The two argument types differ, so a
    // swapped call fails to compile rather than wiring the wrong objects.
    return new ValriRoBenefitRouter(profileTradingSavingsRouterProvider, valriRoFragmentFactory);
  }
}
