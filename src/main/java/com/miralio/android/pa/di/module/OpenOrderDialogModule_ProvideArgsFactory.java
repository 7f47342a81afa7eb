/*
 * Dagger factory that produces OpenOrderViewModel.Args from an OpenOrderDialog. get() takes the
 * dialog from its provider and passes it to the static provide method, which asks the module for
 * the Args and checks that they are not null. Nothing is cached, so every get() runs the module
 * method again on the dialog the provider returns.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;
import com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels.OpenOrderViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenOrderDialogModule_ProvideArgsFactory implements Factory<OpenOrderViewModel.Args> {
  public final OpenOrderDialogModule module;

  // Provider of the dialog that the Args are read from; it is asked once per get().
  public final Provider<OpenOrderDialog> dialogProvider;

  public OpenOrderDialogModule_ProvideArgsFactory(OpenOrderDialogModule module,
      Provider<OpenOrderDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public OpenOrderViewModel.Args get() {
    // The dialog is resolved first and is the only argument the module receives.
    return provideArgs(module, dialogProvider.get());
  }

  public static OpenOrderDialogModule_ProvideArgsFactory create(OpenOrderDialogModule module,
      Provider<OpenOrderDialog> dialogProvider) {
    return new OpenOrderDialogModule_ProvideArgsFactory(module, dialogProvider);
  }

  public static OpenOrderViewModel.Args provideArgs(OpenOrderDialogModule instance,
      OpenOrderDialog dialog) {
    // Throws NullPointerException if the module returns null Args, because this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(dialog));
  }
}
