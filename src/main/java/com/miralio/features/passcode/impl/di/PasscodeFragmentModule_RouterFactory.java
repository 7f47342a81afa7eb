/*
 * Supplies the Passcode-qualified Router by handing a NavigationFactory, the type
 * PasscodeFragmentModule_NavigationFactoryFactory produces, to PasscodeFragmentModule.router. get
 * resolves the NavigationFactory first and only then calls the module. Each Router request
 * therefore also triggers a NavigationFactory request.
 */
package com.miralio.features.passcode.impl.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.passcode.impl.di.Passcode")
@DaggerGenerated
public final class PasscodeFragmentModule_RouterFactory implements Factory<Router> {
  public final PasscodeFragmentModule module;

  public final Provider<NavigationFactory> provider;

  public PasscodeFragmentModule_RouterFactory(PasscodeFragmentModule module,
      Provider<NavigationFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Router get() {
    return router(module, provider.get());
  }

  public static PasscodeFragmentModule_RouterFactory create(PasscodeFragmentModule module,
      Provider<NavigationFactory> provider) {
    return new PasscodeFragmentModule_RouterFactory(module, provider);
  }

  public static Router router(PasscodeFragmentModule instance, NavigationFactory factory) {
    // The module's result is rejected with a NullPointerException if it is null. The static form
    // also serves callers that already hold a NavigationFactory.
    return Preconditions.checkNotNullFromProvides(instance.router(factory));
  }
}
