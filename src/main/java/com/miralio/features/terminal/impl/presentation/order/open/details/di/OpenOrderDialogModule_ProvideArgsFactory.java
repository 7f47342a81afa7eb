/*
 * Builds OpenOrderViewModel.Args from the OpenOrderDialog. get() obtains the dialog from its
 * provider and delegates to OpenOrderDialogModule.provideArgs, then returns that result once it is
 * checked as non-null. The constructor and create only store the module and the provider, so the
 * dialog is not looked up until get() runs.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels.OpenOrderViewModel;
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OpenOrderDialogModule_ProvideArgsFactory implements Factory<OpenOrderViewModel.Args> {
  public final OpenOrderDialogModule module;

  public final Provider<OpenOrderDialog> dialogProvider;

  public OpenOrderDialogModule_ProvideArgsFactory(OpenOrderDialogModule module,
      Provider<OpenOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  // The dialog provider and the module method are both called anew on each get(), and this class
  // keeps no earlier Args.
  @Override
  public OpenOrderViewModel.Args get() {
    return provideArgs(module, dialogProvider.get());
  }

  public static OpenOrderDialogModule_ProvideArgsFactory create(OpenOrderDialogModule module,
      Provider<OpenOrderDialog> dialogProvider) {
    return new OpenOrderDialogModule_ProvideArgsFactory(module, dialogProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
  public static OpenOrderViewModel.Args provideArgs(OpenOrderDialogModule instance,
      OpenOrderDialog dialog) {
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(dialog));
  }
}
