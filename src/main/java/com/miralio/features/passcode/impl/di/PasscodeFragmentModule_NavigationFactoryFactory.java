/*
 * Supplies the Passcode-qualified NavigationFactory binding by passing a NavigationProvider to
 * PasscodeFragmentModule.navigationFactory. Generated wiring builds this class once through create
 * and then calls get whenever a NavigationFactory is requested. Nothing is cached here, so each
 * get asks the provider again and calls the module method again.
 */
package com.miralio.features.passcode.impl.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.passcode.impl.di.Passcode")
@DaggerGenerated
public final class PasscodeFragmentModule_NavigationFactoryFactory implements Factory<NavigationFactory> {
  public final PasscodeFragmentModule module;

  public final Provider<NavigationProvider> provider;

  public PasscodeFragmentModule_NavigationFactoryFactory(PasscodeFragmentModule module,
      Provider<NavigationProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NavigationFactory get() {
    // The NavigationProvider is resolved here rather than in the constructor. Its binding is
    // therefore only requested when a NavigationFactory is actually needed.
    return navigationFactory(module, provider.get());
  }

  public static PasscodeFragmentModule_NavigationFactoryFactory create(PasscodeFragmentModule module,
      Provider<NavigationProvider> provider) {
    return new PasscodeFragmentModule_NavigationFactoryFactory(module, provider);
  }

  public static NavigationFactory navigationFactory(PasscodeFragmentModule instance,
      NavigationProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null NavigationFactory is never injected.
    return Preconditions.checkNotNullFromProvides(instance.navigationFactory(provider));
  }
}
