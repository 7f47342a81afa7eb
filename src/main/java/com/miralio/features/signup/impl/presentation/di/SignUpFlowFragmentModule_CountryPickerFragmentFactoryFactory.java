/*
 * Dagger factory that supplies a CountryPickerFragmentFactory by calling
 * countryPickerFragmentFactory on a SignUpFlowFragmentModule instance. It takes the
 * SignUpFlowFragment and the SignUpModuleDependencyProvider from providers on each get. The static
 * helper makes the module call and checks the result for null. create and the constructor only
 * store their arguments, so no dependency is resolved until get runs.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.features.countrypicker.api.presentation.factories.CountryPickerFragmentFactory;
import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpFlowFragmentModule_CountryPickerFragmentFactoryFactory implements Factory<CountryPickerFragmentFactory> {
  public final SignUpFlowFragmentModule module;

  public final Provider<SignUpFlowFragment> fragmentProvider;

  public final Provider<SignUpModuleDependencyProvider> dependencyProvider;

  public SignUpFlowFragmentModule_CountryPickerFragmentFactoryFactory(
      SignUpFlowFragmentModule module, Provider<SignUpFlowFragment> fragmentProvider,
      Provider<SignUpModuleDependencyProvider> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * The fragment provider is read before the dependency provider, then both values go to the
   * static helper; each call repeats both lookups.
   */
  @Override
  public CountryPickerFragmentFactory get() {
    return countryPickerFragmentFactory(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static SignUpFlowFragmentModule_CountryPickerFragmentFactoryFactory create(
      SignUpFlowFragmentModule module, Provider<SignUpFlowFragment> fragmentProvider,
      Provider<SignUpModuleDependencyProvider> dependencyProvider) {
    return new SignUpFlowFragmentModule_CountryPickerFragmentFactoryFactory(module, fragmentProvider, dependencyProvider);
  }

  /**
   * Null results from the module method become a NullPointerException from
   * checkNotNullFromProvides, so callers of get never receive null.
   */
  public static CountryPickerFragmentFactory countryPickerFragmentFactory(
      SignUpFlowFragmentModule instance, SignUpFlowFragment fragment,
      SignUpModuleDependencyProvider dependencyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.countryPickerFragmentFactory(fragment, dependencyProvider));
  }
}
