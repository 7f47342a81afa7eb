/*
 * Supplies the CloseAllConfirmationAttrs that configure the close-all confirmation dialog by
 * passing that dialog to CloseAllConfirmationDialogModule.provideAttrs. get fetches the dialog
 * from its provider on each call and delegates to the static provideAttrs. The static method can
 * also be called directly with a dialog and checks the result for null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog;
import com.miralio.terminal.presentation.order.confirmation.model.CloseAllConfirmationAttrs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped and unqualified, so each injection point that asks for these attrs
 * triggers a fresh module call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAllConfirmationDialogModule_ProvideAttrsFactory implements Factory<CloseAllConfirmationAttrs> {
  public final CloseAllConfirmationDialogModule module;

  /**
   * The dialog comes from this provider, so the attrs always come from the dialog instance the
   * component currently binds.
   */
  public final Provider<CloseAllConfirmationDialog> dialogProvider;

  public CloseAllConfirmationDialogModule_ProvideAttrsFactory(
      CloseAllConfirmationDialogModule module,
      Provider<CloseAllConfirmationDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public CloseAllConfirmationAttrs get() {
    // The dialog is resolved only when attrs are requested, not when this object is constructed.
    return provideAttrs(module, dialogProvider.get());
  }

  public static CloseAllConfirmationDialogModule_ProvideAttrsFactory create(
      CloseAllConfirmationDialogModule module,
      Provider<CloseAllConfirmationDialog> dialogProvider) {
    return new CloseAllConfirmationDialogModule_ProvideAttrsFactory(module, dialogProvider);
  }

  public static CloseAllConfirmationAttrs provideAttrs(CloseAllConfirmationDialogModule instance,
      CloseAllConfirmationDialog dialog) {
    // If the module returns null, an exception is thrown here, so code that injects the attrs can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideAttrs(dialog));
  }
}
