/*
 * Supplies the OrderEditForm binding by passing the resolved PendingOrderDialog to the module's
 * provideOrderEditForm. The binding carries a javax.inject.Named qualifier, so a consumer must
 * request it with the same name to receive this form.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.di;

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm;
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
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
    // The dialog is resolved per call, not when the factory is built, so the factory can exist
    // before the dialog is available.
    return provideOrderEditForm(module, dialogProvider.get());
  }

  public static PendingOrderDialogModule_ProvideOrderEditFormFactory create(
      PendingOrderDialogModule module, Provider<PendingOrderDialog> dialogProvider) {
    return new PendingOrderDialogModule_ProvideOrderEditFormFactory(module, dialogProvider);
  }

  public static OrderEditForm provideOrderEditForm(PendingOrderDialogModule module,
      PendingOrderDialog dialog) {
    // A null form from the module raises NullPointerException at this point instead of reaching
    // the code that edits the pending order.
    return Preconditions.checkNotNullFromProvides(module.provideOrderEditForm(dialog));
  }
}
