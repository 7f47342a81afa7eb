/*
 * Supplies ExdCryptoPromoArgs by calling provideArgs on the ExdCryptoPromoModule.ModuleProviders
 * instance with the fragment from fragmentProvider. ModuleProviders is one of the modules of the
 * ExdCryptoPromoFragment subcomponent, and that subcomponent's factory binds the fragment being
 * injected. No scope is recorded, so each get() calls provideArgs again.
 */
package com.miralio.android.pa.di.module.exd;

import com.miralio.features.exd.impl.presentation.cryptopromo.models.ExdCryptoPromoArgs;
import com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdCryptoPromoModule_ModuleProviders_ProvideArgsFactory implements Factory<ExdCryptoPromoArgs> {
  /**
   * The module object itself is held because provideArgs is called on this instance.
   */
  public final ExdCryptoPromoModule.ModuleProviders providers;

  public final Provider<ExdCryptoPromoFragment> fragmentProvider;

  public ExdCryptoPromoModule_ModuleProviders_ProvideArgsFactory(
      ExdCryptoPromoModule.ModuleProviders providers,
      Provider<ExdCryptoPromoFragment> fragmentProvider) {
    this.providers = providers;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExdCryptoPromoArgs get() {
    // The fragment is resolved first and then passed to provideArgs, so the args are built from
    // the fragment that is current at that call.
    return provideArgs(providers, fragmentProvider.get());
  }

  public static ExdCryptoPromoModule_ModuleProviders_ProvideArgsFactory create(
      ExdCryptoPromoModule.ModuleProviders providers,
      Provider<ExdCryptoPromoFragment> fragmentProvider) {
    return new ExdCryptoPromoModule_ModuleProviders_ProvideArgsFactory(providers, fragmentProvider);
  }

  public static ExdCryptoPromoArgs provideArgs(ExdCryptoPromoModule.ModuleProviders instance,
      ExdCryptoPromoFragment fragment) {
    // Throws NullPointerException when provideArgs returns null, so missing args fail during
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(fragment));
  }
}
