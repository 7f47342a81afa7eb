/*
 * Supplies the PriceTypeContextFlow used while creating an order. NewOrderDialogModule builds it
 * from a ViewModelFactory and the NewOrderDialog. Both inputs are held as providers and resolved
 * only when get runs. The result passes a non-null check before it reaches any injection site.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog;
import com.miralio.instrument.context.PriceTypeContextFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOrderDialogModule_ProvidePriceTypeFlowFactory implements Factory<PriceTypeContextFlow> {
  public final NewOrderDialogModule module;

  /**
   * Passed to the module together with the dialog. Pairing a ViewModelFactory with a UI owner lets
   * the module build an object scoped to that dialog.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<NewOrderDialog> dialogProvider;

  public NewOrderDialogModule_ProvidePriceTypeFlowFactory(NewOrderDialogModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewOrderDialog> dialogProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public PriceTypeContextFlow get() {
    // The providers are resolved left to right, viewModelFactory first and then dialog. The order
    // matters only if either provider has side effects.
    return providePriceTypeFlow(module, viewModelFactoryProvider.get(), dialogProvider.get());
  }

  public static NewOrderDialogModule_ProvidePriceTypeFlowFactory create(NewOrderDialogModule module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewOrderDialog> dialogProvider) {
    // This static path lets a component wire the factory without touching the constructor.
    return new NewOrderDialogModule_ProvidePriceTypeFlowFactory(module, viewModelFactoryProvider, dialogProvider);
  }

  public static PriceTypeContextFlow providePriceTypeFlow(NewOrderDialogModule instance,
      ViewModelFactory viewModelFactory, NewOrderDialog dialog) {
    // A null from providePriceTypeFlow triggers a NullPointerException here, which stops a missing
    // flow from being injected silently.
    return Preconditions.checkNotNullFromProvides(instance.providePriceTypeFlow(viewModelFactory, dialog));
  }
}
