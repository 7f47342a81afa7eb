/*
 * Supplies NewPriceAlertDialog.Attrs by passing the dialog, taken from its provider, to the
 * module's provideAttrs. Nothing is cached, so each get call goes through the module and the
 * current dialog again.
 */
package com.miralio.features.pricealert.impl.di;

import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPriceAlertDialogModule_ProvideAttrsFactory implements Factory<NewPriceAlertDialog.Attrs> {
  public final NewPriceAlertDialogModule module;

  public final Provider<NewPriceAlertDialog> dialogProvider;

  public NewPriceAlertDialogModule_ProvideAttrsFactory(NewPriceAlertDialogModule module,
      Provider<NewPriceAlertDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public NewPriceAlertDialog.Attrs get() {
    // The dialog is fetched only when get runs, not when the factory is built.
    return provideAttrs(module, dialogProvider.get());
  }

  public static NewPriceAlertDialogModule_ProvideAttrsFactory create(
      NewPriceAlertDialogModule module, Provider<NewPriceAlertDialog> dialogProvider) {
    return new NewPriceAlertDialogModule_ProvideAttrsFactory(module, dialogProvider);
  }

  public static NewPriceAlertDialog.Attrs provideAttrs(NewPriceAlertDialogModule instance,
      NewPriceAlertDialog dialog) {
    // Rejects a null result from the module with NullPointerException, so the Attrs binding is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAttrs(dialog));
  }
}
