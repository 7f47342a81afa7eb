/*
 * Supplies OrderEditParams by resolving the PendingOrderDialog and passing it to the module's
 * provideInitValues. It follows the same path as the other dialog module factories: get() resolves
 * the dialog and defers to a static helper. Other code can also call that helper directly with a
 * module and a dialog.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.di;

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditParams;
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOrderDialogModule_ProvideInitValuesFactory implements Factory<OrderEditParams> {
  public final PendingOrderDialogModule module;

  public final Provider<PendingOrderDialog> dialogProvider;

  public PendingOrderDialogModule_ProvideInitValuesFactory(PendingOrderDialogModule module,
      Provider<PendingOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public OrderEditParams get() {
    return provideInitValues(module, dialogProvider.get());
  }

  public static PendingOrderDialogModule_ProvideInitValuesFactory create(
      PendingOrderDialogModule module, Provider<PendingOrderDialog> dialogProvider) {
    return new PendingOrderDialogModule_ProvideInitValuesFactory(module, dialogProvider);
  }

  public static OrderEditParams provideInitValues(PendingOrderDialogModule module,
      PendingOrderDialog dialog) {
    // Unlike the Args and OrderEditForm factories, this returns the module's result with no null
    // check. A null from provideInitValues therefore reaches the consumer unchanged.
    return module.provideInitValues(dialog);
  }
}
