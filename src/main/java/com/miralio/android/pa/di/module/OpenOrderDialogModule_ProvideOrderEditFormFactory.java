/*
 * Supplies the OrderEditForm for an open-order dialog. Each get() call pulls the current
 * OpenOrderDialog from its provider and hands it to the module through the static
 * provideOrderEditForm. Nothing is cached, so every call asks the module again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;
import com.miralio.terminal.presentation.trade.order.OrderEditForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks this binding as unscoped. The javax.inject.Named qualifier means a
 * consumer must request the form under the matching name.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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

  @Override
  public OrderEditForm get() {
    return provideOrderEditForm(module, dialogProvider.get());
  }

  public static OpenOrderDialogModule_ProvideOrderEditFormFactory create(
      OpenOrderDialogModule module, Provider<OpenOrderDialog> dialogProvider) {
    return new OpenOrderDialogModule_ProvideOrderEditFormFactory(module, dialogProvider);
  }

  public static OrderEditForm provideOrderEditForm(OpenOrderDialogModule instance,
      OpenOrderDialog dialog) {
    // If the module's method returns null, Dagger's check throws a NullPointerException here, so
    // callers never receive a null form.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderEditForm(dialog));
  }
}
