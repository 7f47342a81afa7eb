/*
 * Supplies the Origin bound under the TradeAccountOrigin qualifier by passing the
 * TradeAccountFragment from its provider to TradeAccountModule.provideOrigin. No scope is
 * recorded, so each get() fetches the fragment again and calls the module method anew.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.android.pa.presentation.instruments.account.TradeAccountFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.presentation.instruments.account.TradeAccountOrigin")
@DaggerGenerated
public final class TradeAccountModule_ProvideOriginFactory implements Factory<Origin> {
  public final TradeAccountModule module;

  public final Provider<TradeAccountFragment> fragmentProvider;

  public TradeAccountModule_ProvideOriginFactory(TradeAccountModule module,
      Provider<TradeAccountFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Origin get() {
    return provideOrigin(module, fragmentProvider.get());
  }

  /**
   * Holds the fragment provider without resolving it, so the fragment is looked up only when get()
   * runs.
   */
  public static TradeAccountModule_ProvideOriginFactory create(TradeAccountModule module,
      Provider<TradeAccountFragment> fragmentProvider) {
    return new TradeAccountModule_ProvideOriginFactory(module, fragmentProvider);
  }

  public static Origin provideOrigin(TradeAccountModule instance, TradeAccountFragment fragment) {
    // Throws NullPointerException if provideOrigin returns null, so a missing Origin fails at
    // injection time and not later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideOrigin(fragment));
  }
}
