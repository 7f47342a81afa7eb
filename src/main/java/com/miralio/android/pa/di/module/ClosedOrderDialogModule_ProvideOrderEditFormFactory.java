/*
 * Produces the OrderEditForm that ClosedOrderDialogModule derives from the ClosedOrderDialog. The
 * dialog is resolved from its provider on each get() call and handed to the module, and both get()
 * and the static provideOrderEditForm pass the result through a Preconditions null check.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog;
import com.miralio.terminal.presentation.trade.order.OrderEditForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ClosedOrderDialogModule_ProvideOrderEditFormFactory implements Factory<OrderEditForm> {
  public final ClosedOrderDialogModule module;

  public final Provider<ClosedOrderDialog> dialogProvider;

  public ClosedOrderDialogModule_ProvideOrderEditFormFactory(ClosedOrderDialogModule module,
      Provider<ClosedOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public OrderEditForm get() {
    return provideOrderEditForm(module, dialogProvider.get());
  }

  public static ClosedOrderDialogModule_ProvideOrderEditFormFactory create(ClosedOrderDialogModule module,
      Provider<ClosedOrderDialog> dialogProvider) {
    return new ClosedOrderDialogModule_ProvideOrderEditFormFactory(module, dialogProvider);
  }

  public static OrderEditForm provideOrderEditForm(ClosedOrderDialogModule instance,
      ClosedOrderDialog dialog) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderEditForm(dialog));
  }
}
