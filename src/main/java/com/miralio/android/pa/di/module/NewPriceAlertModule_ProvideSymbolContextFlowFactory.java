/*
 * Provides the SymbolContextFlow for a NewPriceAlertDialog by passing the dialog to
 * NewPriceAlertModule.provideSymbolContextFlow. The dialog comes from a provider resolved inside
 * get(), so it is not looked up until the flow is requested.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.context.SymbolContextFlow;
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewPriceAlertModule_ProvideSymbolContextFlowFactory implements Factory<SymbolContextFlow> {
  public final NewPriceAlertModule module;

  /**
   * This is kept as a Provider so that the dialog is fetched on each request rather than captured
   * at construction.
   */
  public final Provider<NewPriceAlertDialog> dialogProvider;

  public NewPriceAlertModule_ProvideSymbolContextFlowFactory(NewPriceAlertModule module,
      Provider<NewPriceAlertDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public SymbolContextFlow get() {
    return provideSymbolContextFlow(module, dialogProvider.get());
  }

  public static NewPriceAlertModule_ProvideSymbolContextFlowFactory create(
      NewPriceAlertModule module, Provider<NewPriceAlertDialog> dialogProvider) {
    return new NewPriceAlertModule_ProvideSymbolContextFlowFactory(module, dialogProvider);
  }

  public static SymbolContextFlow provideSymbolContextFlow(NewPriceAlertModule instance,
      NewPriceAlertDialog dialog) {
    // The module's result goes through Dagger's non-null check, so a null flow raises an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbolContextFlow(dialog));
  }
}
