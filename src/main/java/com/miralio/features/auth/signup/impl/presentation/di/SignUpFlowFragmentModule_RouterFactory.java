/*
 * Supplies the Router qualified as SignUp by passing a NavigationFactory to
 * SignUpFlowFragmentModule.router. Each get resolves the navigation factory anew and calls the
 * module. Whether routers are shared therefore depends on the scoping behind that provider and on
 * the module method. A null router raises a NullPointerException.
 */
package com.miralio.features.auth.signup.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.auth.signup.impl.presentation.di.SignUp")
@DaggerGenerated
public final class SignUpFlowFragmentModule_RouterFactory implements Factory<Router> {
  public final SignUpFlowFragmentModule module;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public SignUpFlowFragmentModule_RouterFactory(SignUpFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.module = module;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  @Override
  public Router get() {
    // This class caches nothing, so two gets make two router calls on the module.
    return router(module, navigationFactoryProvider.get());
  }

  public static SignUpFlowFragmentModule_RouterFactory create(SignUpFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    return new SignUpFlowFragmentModule_RouterFactory(module, navigationFactoryProvider);
  }

  public static Router router(SignUpFlowFragmentModule instance,
      NavigationFactory navigationFactory) {
    return Preconditions.checkNotNullFromProvides(instance.router(navigationFactory));
  }
}
