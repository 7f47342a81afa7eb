/*
 * Supplies an Origin from PopupTerminalActivityModule.provideTradeOrigin, with no other
 * dependencies.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.commons.analytics.api.Origin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Named qualifier is recorded, so this Origin is injected only where the matching name is
 * requested, and it can coexist with other Origin bindings.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PopupTerminalActivityModule_ProvideTradeOriginFactory implements Factory<Origin> {
  public final PopupTerminalActivityModule module;

  public PopupTerminalActivityModule_ProvideTradeOriginFactory(
      PopupTerminalActivityModule module) {
    this.module = module;
  }

  @Override
  public Origin get() {
    return provideTradeOrigin(module);
  }

  public static PopupTerminalActivityModule_ProvideTradeOriginFactory create(
      PopupTerminalActivityModule module) {
    return new PopupTerminalActivityModule_ProvideTradeOriginFactory(module);
  }

  public static Origin provideTradeOrigin(PopupTerminalActivityModule instance) {
    // Calls the module again each time and throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeOrigin());
  }
}
