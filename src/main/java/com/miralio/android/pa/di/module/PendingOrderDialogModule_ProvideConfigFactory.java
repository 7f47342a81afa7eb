/*
 * Supplies PendingOrderViewModel.Args for a pending-order dialog. get() fetches the
 * PendingOrderDialog from its provider and passes it to the module's provideConfig through the
 * static helper, which rejects a null result. No value is cached.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog;
import com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels.PendingOrderViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingOrderDialogModule_ProvideConfigFactory implements Factory<PendingOrderViewModel.Args> {
  public final PendingOrderDialogModule module;

  // The dialog is the sole input from which the module builds the view model's Args.
  public final Provider<PendingOrderDialog> dialogProvider;

  public PendingOrderDialogModule_ProvideConfigFactory(PendingOrderDialogModule module,
      Provider<PendingOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public PendingOrderViewModel.Args get() {
    // The dialog is looked up on every call, not once at construction.
    return provideConfig(module, dialogProvider.get());
  }

  public static PendingOrderDialogModule_ProvideConfigFactory create(
      PendingOrderDialogModule module, Provider<PendingOrderDialog> dialogProvider) {
    return new PendingOrderDialogModule_ProvideConfigFactory(module, dialogProvider);
  }

  public static PendingOrderViewModel.Args provideConfig(PendingOrderDialogModule instance,
      PendingOrderDialog dialog) {
    // A null Args from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(dialog));
  }
}
