/*
 * Dagger factory that supplies a ResidenceTextsFactory by calling the residenceTextsFactory method
 * on a ResidenceFragmentModule instance. The module object is held directly. The ResidenceFragment
 * and the SignUpModuleDependencyProvider arrive through providers and are resolved again on every
 * get. The static helper makes the actual module call and rejects a null result before it can be
 * injected.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.features.signup.impl.presentation.residence.views.ResidenceFragment;
import com.miralio.features.signup.impl.presentation.residence.views.factories.ResidenceTextsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResidenceFragmentModule_ResidenceTextsFactoryFactory implements Factory<ResidenceTextsFactory> {
  public final ResidenceFragmentModule module;

  public final Provider<ResidenceFragment> fragmentProvider;

  public final Provider<SignUpModuleDependencyProvider> dependencyProvider;

  public ResidenceFragmentModule_ResidenceTextsFactoryFactory(ResidenceFragmentModule module,
      Provider<ResidenceFragment> fragmentProvider,
      Provider<SignUpModuleDependencyProvider> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * The fragment is read from its provider before the dependency provider, and both are read on
   * each call, so every get returns whatever the module method produces for the current pair.
   */
  @Override
  public ResidenceTextsFactory get() {
    return residenceTextsFactory(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static ResidenceFragmentModule_ResidenceTextsFactoryFactory create(
      ResidenceFragmentModule module, Provider<ResidenceFragment> fragmentProvider,
      Provider<SignUpModuleDependencyProvider> dependencyProvider) {
    return new ResidenceFragmentModule_ResidenceTextsFactoryFactory(module, fragmentProvider, dependencyProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException when the module method
   * returns null, so a null ResidenceTextsFactory never reaches an injection site.
   */
  public static ResidenceTextsFactory residenceTextsFactory(ResidenceFragmentModule instance,
      ResidenceFragment fragment, SignUpModuleDependencyProvider dependencyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.residenceTextsFactory(fragment, dependencyProvider));
  }
}
