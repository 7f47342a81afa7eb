/*
 * Supplies PriceTypeContextFlow by handing a ViewModelFactory and the NewPriceAlertDialog to the
 * module's providePriceTypeContextFlow. Both inputs come from providers that are resolved inside
 * get, view-model factory first and dialog second. The result is not stored, so the module is
 * called afresh on each request and any sharing of the flow depends on what the module returns.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog;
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
public final class NewPriceAlertDialogModule_ProvidePriceTypeContextFlowFactory implements Factory<PriceTypeContextFlow> {
  public final NewPriceAlertDialogModule module;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<NewPriceAlertDialog> dialogProvider;

  public NewPriceAlertDialogModule_ProvidePriceTypeContextFlowFactory(
      NewPriceAlertDialogModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewPriceAlertDialog> dialogProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public PriceTypeContextFlow get() {
    // Argument order matches the module method's parameters; the providers are read only here, so
    // neither dependency has to exist when the factory is constructed.
    return providePriceTypeContextFlow(module, viewModelFactoryProvider.get(), dialogProvider.get());
  }

  public static NewPriceAlertDialogModule_ProvidePriceTypeContextFlowFactory create(
      NewPriceAlertDialogModule module, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NewPriceAlertDialog> dialogProvider) {
    return new NewPriceAlertDialogModule_ProvidePriceTypeContextFlowFactory(module, viewModelFactoryProvider, dialogProvider);
  }

  public static PriceTypeContextFlow providePriceTypeContextFlow(NewPriceAlertDialogModule instance,
      ViewModelFactory viewModelFactory, NewPriceAlertDialog dialog) {
    // A NullPointerException here means the module returned null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.providePriceTypeContextFlow(viewModelFactory, dialog));
  }
}
