/*
 * Supplies the OrderEditForm for a pending-order dialog. Each get() call fetches the
 * PendingOrderDialog from its provider and hands it to the module's provideOrderEditForm through
 * the static helper, which rejects a null result. No form is cached between calls.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog;
import com.miralio.terminal.presentation.trade.order.OrderEditForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding is unscoped and carries a javax.inject.Named qualifier, so a consumer must ask for
 * the form under the matching name.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingOrderDialogModule_ProvideOrderEditFormFactory implements Factory<OrderEditForm> {
  public final PendingOrderDialogModule module;

  public final Provider<PendingOrderDialog> dialogProvider;

  public PendingOrderDialogModule_ProvideOrderEditFormFactory(PendingOrderDialogModule module,
      Provider<PendingOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public OrderEditForm get() {
    // The dialog is requested anew on each call, so each form is built from whatever the provider
    // currently returns.
    return provideOrderEditForm(module, dialogProvider.get());
  }

  public static PendingOrderDialogModule_ProvideOrderEditFormFactory create(
      PendingOrderDialogModule module, Provider<PendingOrderDialog> dialogProvider) {
    return new PendingOrderDialogModule_ProvideOrderEditFormFactory(module, dialogProvider);
  }

  public static OrderEditForm provideOrderEditForm(PendingOrderDialogModule instance,
      PendingOrderDialog dialog) {
    // A null form from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderEditForm(dialog));
  }
}
