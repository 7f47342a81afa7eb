/*
 * Yields the Order that ClosedOrderDialogModule.provideOrder returns for the ClosedOrderDialog
 * taken from its provider. The binding is unscoped, so each injection request runs the module
 * method again with the dialog the graph currently supplies.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog;
import com.miralio.terminal.connection.model.Order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClosedOrderDialogModule_ProvideOrderFactory implements Factory<Order> {
  public final ClosedOrderDialogModule module;

  // The dialog is read lazily in get() and never in the constructor.
  public final Provider<ClosedOrderDialog> dialogProvider;

  public ClosedOrderDialogModule_ProvideOrderFactory(ClosedOrderDialogModule module,
      Provider<ClosedOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public Order get() {
    // The dialog is resolved first and then handed, together with the stored module, to the static
    // method.
    return provideOrder(module, dialogProvider.get());
  }

  public static ClosedOrderDialogModule_ProvideOrderFactory create(ClosedOrderDialogModule module,
      Provider<ClosedOrderDialog> dialogProvider) {
    return new ClosedOrderDialogModule_ProvideOrderFactory(module, dialogProvider);
  }

  public static Order provideOrder(ClosedOrderDialogModule instance, ClosedOrderDialog dialog) {
    // Rejects a null Order with NullPointerException, so a module that yields nothing causes an
    // injection failure here rather than a null later.
    return Preconditions.checkNotNullFromProvides(instance.provideOrder(dialog));
  }
}
