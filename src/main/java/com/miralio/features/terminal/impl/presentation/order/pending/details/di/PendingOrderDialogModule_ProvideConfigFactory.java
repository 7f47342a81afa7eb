/*
 * Supplies PendingOrderViewModel.Args by having PendingOrderDialogModule derive it from the
 * current PendingOrderDialog. get() resolves the dialog provider and defers to the static
 * provideConfig. provideConfig calls the module method and rejects a null result.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.di;

import com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels.PendingOrderViewModel;
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOrderDialogModule_ProvideConfigFactory implements Factory<PendingOrderViewModel.Args> {
  /**
   * Held directly rather than through a provider, because provideConfig is an instance method of
   * this module object.
   */
  public final PendingOrderDialogModule module;

  public final Provider<PendingOrderDialog> dialogProvider;

  public PendingOrderDialogModule_ProvideConfigFactory(PendingOrderDialogModule module,
      Provider<PendingOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public PendingOrderViewModel.Args get() {
    // The dialog is looked up on each get(), not at construction, so the Args always come from
    // whatever dialog the provider currently returns.
    return provideConfig(module, dialogProvider.get());
  }

  public static PendingOrderDialogModule_ProvideConfigFactory create(
      PendingOrderDialogModule module, Provider<PendingOrderDialog> dialogProvider) {
    return new PendingOrderDialogModule_ProvideConfigFactory(module, dialogProvider);
  }

  public static PendingOrderViewModel.Args provideConfig(PendingOrderDialogModule module,
      PendingOrderDialog dialog) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException right here,
    // so a missing Args fails at the binding instead of later inside the view model.
    return Preconditions.checkNotNullFromProvides(module.provideConfig(dialog));
  }
}
