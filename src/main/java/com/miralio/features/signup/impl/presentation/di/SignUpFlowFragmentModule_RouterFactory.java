/*
 * Dagger factory that supplies the SignUp-qualified Router by passing a NavigationFactory, taken
 * from its provider on every get, to SignUpFlowFragmentModule.router. The static helper makes the
 * call and rejects a null result.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.signup.impl.presentation.di.SignUp")
@DaggerGenerated
public final class SignUpFlowFragmentModule_RouterFactory implements Factory<Router> {
  public final SignUpFlowFragmentModule module;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public SignUpFlowFragmentModule_RouterFactory(SignUpFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.module = module;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  /**
   * Each call fetches a NavigationFactory again and asks the module for a Router; whether the same
   * Router comes back depends on the provider and the module.
   */
  @Override
  public Router get() {
    return router(module, navigationFactoryProvider.get());
  }

  public static SignUpFlowFragmentModule_RouterFactory create(SignUpFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    return new SignUpFlowFragmentModule_RouterFactory(module, navigationFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if router returns null, so the null is
   * not injected.
   */
  public static Router router(SignUpFlowFragmentModule instance,
      NavigationFactory navigationFactory) {
    return Preconditions.checkNotNullFromProvides(instance.router(navigationFactory));
  }
}
