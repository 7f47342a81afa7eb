/*
 * Supplies the CloseConfirmationAttrs for a single-close confirmation by handing the current
 * CloseConfirmationDialog to CloseConfirmationDialogModule.provideAttrs. get resolves the dialog
 * from its provider and delegates to the static provideAttrs, which also serves direct callers and
 * rejects a null result. It has the same structure as the close-all variant but uses different
 * dialog and attribute types.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog;
import com.miralio.terminal.presentation.order.confirmation.model.CloseConfirmationAttrs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped and unqualified, so each request calls the module again with the dialog
 * the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseConfirmationDialogModule_ProvideAttrsFactory implements Factory<CloseConfirmationAttrs> {
  public final CloseConfirmationDialogModule module;

  public final Provider<CloseConfirmationDialog> dialogProvider;

  public CloseConfirmationDialogModule_ProvideAttrsFactory(CloseConfirmationDialogModule module,
      Provider<CloseConfirmationDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public CloseConfirmationAttrs get() {
    // The dialog is fetched lazily here, so constructing this object does not touch the dialog.
    return provideAttrs(module, dialogProvider.get());
  }

  public static CloseConfirmationDialogModule_ProvideAttrsFactory create(
      CloseConfirmationDialogModule module, Provider<CloseConfirmationDialog> dialogProvider) {
    return new CloseConfirmationDialogModule_ProvideAttrsFactory(module, dialogProvider);
  }

  public static CloseConfirmationAttrs provideAttrs(CloseConfirmationDialogModule instance,
      CloseConfirmationDialog dialog) {
    // If the module returns null, an exception is thrown here rather than the null being passed to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAttrs(dialog));
  }
}
