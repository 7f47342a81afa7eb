/*
 * Supplies the Passcode-qualified RouterHolder, built by PasscodeFragmentModule.routerHolder from
 * the same NavigationFactory type that the Router binding consumes. Router and RouterHolder come
 * from separate module calls and separate provider lookups. Whether they share one
 * NavigationFactory instance depends on how that provider is scoped, not on this class.
 */
package com.miralio.features.passcode.impl.di;

import com.miralio.navigation.api.NavigationFactory;
import com.miralio.navigation.api.RouterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.features.passcode.impl.di.Passcode")
@DaggerGenerated
public final class PasscodeFragmentModule_RouterHolderFactory implements Factory<RouterHolder> {
  public final PasscodeFragmentModule module;

  public final Provider<NavigationFactory> provider;

  public PasscodeFragmentModule_RouterHolderFactory(PasscodeFragmentModule module,
      Provider<NavigationFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RouterHolder get() {
    return routerHolder(module, provider.get());
  }

  public static PasscodeFragmentModule_RouterHolderFactory create(PasscodeFragmentModule module,
      Provider<NavigationFactory> provider) {
    return new PasscodeFragmentModule_RouterHolderFactory(module, provider);
  }

  public static RouterHolder routerHolder(PasscodeFragmentModule instance,
      NavigationFactory factory) {
    // Fails fast with a NullPointerException if routerHolder returns null, rather than passing a
    // null holder on to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.routerHolder(factory));
  }
}
