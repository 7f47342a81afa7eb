/*
 * Produces the initial OrderEditParams for the open-order dialog. It fetches the OpenOrderDialog
 * from its provider and passes it to OpenOrderDialogModule.provideInitValues. Unlike the other
 * factories in this package, it returns the module's value without a null check.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams;
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OpenOrderDialogModule_ProvideInitValuesFactory implements Factory<OrderEditParams> {
  public final OpenOrderDialogModule module;

  public final Provider<OpenOrderDialog> dialogProvider;

  public OpenOrderDialogModule_ProvideInitValuesFactory(OpenOrderDialogModule module,
      Provider<OpenOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  // Each call resolves the dialog again and repeats the module call, so the result is never cached
  // here.
  @Override
  public OrderEditParams get() {
    return provideInitValues(module, dialogProvider.get());
  }

  public static OpenOrderDialogModule_ProvideInitValuesFactory create(OpenOrderDialogModule module,
      Provider<OpenOrderDialog> dialogProvider) {
    return new OpenOrderDialogModule_ProvideInitValuesFactory(module, dialogProvider);
  }

  // There is no checkNotNullFromProvides here, so a null from the module is returned as is.
  // Injection sites must therefore accept a missing OrderEditParams.
  public static OrderEditParams provideInitValues(OpenOrderDialogModule instance,
      OpenOrderDialog dialog) {
    return instance.provideInitValues(dialog);
  }
}
