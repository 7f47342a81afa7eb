/*
 * Supplies an OrderEditForm taken from the OpenOrderDialog. get() resolves the dialog and calls
 * OpenOrderDialogModule.provideOrderEditForm. The QualifierMetadata naming javax.inject.Named
 * shows the binding carries a @Named qualifier, so it is injected only where that qualifier is
 * requested.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm;
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OpenOrderDialogModule_ProvideOrderEditFormFactory implements Factory<OrderEditForm> {
  public final OpenOrderDialogModule module;

  public final Provider<OpenOrderDialog> dialogProvider;

  public OpenOrderDialogModule_ProvideOrderEditFormFactory(OpenOrderDialogModule module,
      Provider<OpenOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  // The dialog is looked up when get() is called, not when create stores the provider, and it is
  // looked up again on every call.
  @Override
  public OrderEditForm get() {
    return provideOrderEditForm(module, dialogProvider.get());
  }

  public static OpenOrderDialogModule_ProvideOrderEditFormFactory create(
      OpenOrderDialogModule module, Provider<OpenOrderDialog> dialogProvider) {
    return new OpenOrderDialogModule_ProvideOrderEditFormFactory(module, dialogProvider);
  }

  // A null form from the module fails checkNotNullFromProvides with a NullPointerException.
  public static OrderEditForm provideOrderEditForm(OpenOrderDialogModule instance,
      OpenOrderDialog dialog) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderEditForm(dialog));
  }
}
