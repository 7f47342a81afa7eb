/*
 * Supplies the initial OrderEditParams for a pending-order dialog by passing the dialog from its
 * provider to the module's provideInitValues. Unlike the other bindings in the document, this
 * result may be null and is returned unchecked.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog;
import com.miralio.terminal.presentation.trade.order.params.OrderEditParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingOrderDialogModule_ProvideInitValuesFactory implements Factory<OrderEditParams> {
  public final PendingOrderDialogModule module;

  public final Provider<PendingOrderDialog> dialogProvider;

  public PendingOrderDialogModule_ProvideInitValuesFactory(PendingOrderDialogModule module,
      Provider<PendingOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  // Because the binding is nullable, Dagger requires each place that injects OrderEditParams to be
  // annotated nullable as well.
  @Override
  @Nullable
  public OrderEditParams get() {
    return provideInitValues(module, dialogProvider.get());
  }

  public static PendingOrderDialogModule_ProvideInitValuesFactory create(
      PendingOrderDialogModule module, Provider<PendingOrderDialog> dialogProvider) {
    return new PendingOrderDialogModule_ProvideInitValuesFactory(module, dialogProvider);
  }

  @Nullable
  public static OrderEditParams provideInitValues(PendingOrderDialogModule instance,
      PendingOrderDialog dialog) {
    // There is no null check here, so a null from the module passes straight through to the
    // consumer.
    return instance.provideInitValues(dialog);
  }
}
