/*
 * Dagger factory that supplies the SignUp-qualified NavigationFactory by calling navigationFactory
 * on a SignUpFlowFragmentModule instance. It combines a FeatureTag and a NavigationProvider, both
 * pulled from providers on every get. The static helper performs the module call and rejects null.
 * Other bindings shown here, the Router and the RouterHolder, are built from this
 * NavigationFactory.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.navigation.api.FeatureTag;
import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.signup.impl.presentation.di.SignUp")
@DaggerGenerated
public final class SignUpFlowFragmentModule_NavigationFactoryFactory implements Factory<NavigationFactory> {
  public final SignUpFlowFragmentModule module;

  public final Provider<FeatureTag> featureTagProvider;

  public final Provider<NavigationProvider> navigationProviderProvider;

  public SignUpFlowFragmentModule_NavigationFactoryFactory(SignUpFlowFragmentModule module,
      Provider<FeatureTag> featureTagProvider,
      Provider<NavigationProvider> navigationProviderProvider) {
    this.module = module;
    this.featureTagProvider = featureTagProvider;
    this.navigationProviderProvider = navigationProviderProvider;
  }

  /**
   * The feature tag is resolved before the navigation provider; each call resolves both again and
   * asks the module for a NavigationFactory.
   */
  @Override
  public NavigationFactory get() {
    return navigationFactory(module, featureTagProvider.get(), navigationProviderProvider.get());
  }

  public static SignUpFlowFragmentModule_NavigationFactoryFactory create(
      SignUpFlowFragmentModule module, Provider<FeatureTag> featureTagProvider,
      Provider<NavigationProvider> navigationProviderProvider) {
    return new SignUpFlowFragmentModule_NavigationFactoryFactory(module, featureTagProvider, navigationProviderProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if navigationFactory returns null, so the
   * Router and RouterHolder bindings that depend on it never receive null.
   */
  public static NavigationFactory navigationFactory(SignUpFlowFragmentModule instance,
      FeatureTag featureTag, NavigationProvider navigationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.navigationFactory(featureTag, navigationProvider));
  }
}
