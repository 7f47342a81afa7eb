/*
 * Builds ProfileBenefitsRouterImpl from a TabRouter and a PremierFragmentFactory for Dagger. The
 * factory stores both providers, and get resolves them on every call before passing them to
 * newInstance. newInstance also lets code that already holds both values build a router without
 * providers.
 */
package com.miralio.android.pa.presentation.profile.benefits.routers;

import com.miralio.android.pa.presentation.main.tabs.router.TabRouter;
import com.miralio.premier.api.PremierFragmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProfileBenefitsRouterImpl_Factory implements Factory<ProfileBenefitsRouterImpl> {
  public final Provider<TabRouter> tabRouterProvider;

  public final Provider<PremierFragmentFactory> premierFragmentFactoryProvider;

  public ProfileBenefitsRouterImpl_Factory(Provider<TabRouter> tabRouterProvider,
      Provider<PremierFragmentFactory> premierFragmentFactoryProvider) {
    this.tabRouterProvider = tabRouterProvider;
    this.premierFragmentFactoryProvider = premierFragmentFactoryProvider;
  }

  @Override
  public ProfileBenefitsRouterImpl get() {
    // Argument order must match the ProfileBenefitsRouterImpl constructor, with the tab router
    // first and the fragment factory second. Each call yields a new router object.
    return newInstance(tabRouterProvider.get(), premierFragmentFactoryProvider.get());
  }

  public static ProfileBenefitsRouterImpl_Factory create(Provider<TabRouter> tabRouterProvider,
      Provider<PremierFragmentFactory> premierFragmentFactoryProvider) {
    return new ProfileBenefitsRouterImpl_Factory(tabRouterProvider, premierFragmentFactoryProvider);
  }

  public static ProfileBenefitsRouterImpl newInstance(TabRouter tabRouter,
      PremierFragmentFactory premierFragmentFactory) {
    return new ProfileBenefitsRouterImpl(tabRouter, premierFragmentFactory);
  }
}
