/*
 * Dagger factory that supplies the SignUp-qualified RouterHolder by passing a NavigationFactory to
 * SignUpFlowFragmentModule.routerHolder, using the same input the Router binding uses. The static
 * helper performs the call and rejects a null result.
 */
package com.miralio.features.signup.impl.presentation.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.RouterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.signup.impl.presentation.di.SignUp")
@DaggerGenerated
public final class SignUpFlowFragmentModule_RouterHolderFactory implements Factory<RouterHolder> {
  public final SignUpFlowFragmentModule module;

  public final Provider<NavigationFactory> navigationFactoryProvider;

  public SignUpFlowFragmentModule_RouterHolderFactory(SignUpFlowFragmentModule module,
      Provider<NavigationFactory> navigationFactoryProvider) {
    this.module = module;
    this.navigationFactoryProvider = navigationFactoryProvider;
  }

  /**
   * The NavigationFactory is requested from its provider on every call, and this factory keeps no
   * RouterHolder between calls.
   */
  @Override
  public RouterHolder get() {
    return routerHolder(module, navigationFactoryProvider.get());
  }

  public static SignUpFlowFragmentModule_RouterHolderFactory create(
      SignUpFlowFragmentModule module, Provider<NavigationFactory> navigationFactoryProvider) {
    return new SignUpFlowFragmentModule_RouterHolderFactory(module, navigationFactoryProvider);
  }

  /**
   * A null from routerHolder is turned into a NullPointerException by checkNotNullFromProvides
   * before it can reach an injection site.
   */
  public static RouterHolder routerHolder(SignUpFlowFragmentModule instance,
      NavigationFactory navigationFactory) {
    return Preconditions.checkNotNullFromProvides(instance.routerHolder(navigationFactory));
  }
}
