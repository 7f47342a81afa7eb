/*
 * Builds the analytics Origin for trades started from the instrument details screen by handing the
 * module the @Named symbol string. The symbol comes through a provider that get() resolves, so the
 * Origin reflects whatever String that binding yields at the moment of the call.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.analytics.api.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InstrumentDetailsActivityModule_ProvideTradeOriginFactory implements Factory<Origin> {
  public final InstrumentDetailsActivityModule module;

  public final Provider<String> symbolProvider;

  public InstrumentDetailsActivityModule_ProvideTradeOriginFactory(
      InstrumentDetailsActivityModule module, Provider<String> symbolProvider) {
    this.module = module;
    this.symbolProvider = symbolProvider;
  }

  @Override
  public Origin get() {
    // The symbol is resolved first, so a failing symbol binding stops here before
    // provideTradeOrigin runs.
    return provideTradeOrigin(module, symbolProvider.get());
  }

  public static InstrumentDetailsActivityModule_ProvideTradeOriginFactory create(
      InstrumentDetailsActivityModule module, Provider<String> symbolProvider) {
    return new InstrumentDetailsActivityModule_ProvideTradeOriginFactory(module, symbolProvider);
  }

  public static Origin provideTradeOrigin(InstrumentDetailsActivityModule instance, String symbol) {
    // Rejects a null Origin from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeOrigin(symbol));
  }
}
