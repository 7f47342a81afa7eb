/*
 * Supplies the RouterHolder by handing a NavigationFactory to
 * SignUpFlowFragmentModule.routerHolder, resolving that factory from its provider on every get. It
 * takes the same kind of input as the Router factory in this package, a NavigationFactory
 * provider, but calls a different module method. A null holder is rejected with a
 * NullPointerException.
 */
package com.miralio.features.auth.signup.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.RouterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records two SignUp names, one under the features.signup package and one
 * under features.auth.signup.
 */
@ScopeMetadata
@QualifierMetadata({"com.miralio.features.signup.impl.presentation.di.SignUp", "com.miralio.features.auth.signup.impl.presentation.di.SignUp"})
@DaggerGenerated
public final class SignUpFlowFragmentModule_RouterHolderFactory implements Factory<RouterHolder> {
  public final SignUpFlowFragmentModule module;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public SignUpFlowFragmentModule_RouterHolderFactory(SignUpFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.module = module;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  @Override
  public RouterHolder get() {
    return routerHolder(module, navigationFactoryProvider.get());
  }

  public static SignUpFlowFragmentModule_RouterHolderFactory create(
      SignUpFlowFragmentModule module, Provider<NavigationFactory> navigationFactoryProvider) {
    return new SignUpFlowFragmentModule_RouterHolderFactory(module, navigationFactoryProvider);
  }

  public static RouterHolder routerHolder(SignUpFlowFragmentModule instance,
      NavigationFactory navigationFactory) {
    return Preconditions.checkNotNullFromProvides(instance.routerHolder(navigationFactory));
  }
}
