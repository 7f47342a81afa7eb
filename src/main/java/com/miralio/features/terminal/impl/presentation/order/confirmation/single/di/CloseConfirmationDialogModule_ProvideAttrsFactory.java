/*
 * Exposes CloseConfirmationDialogModule.provideAttrs to Dagger as a factory of
 * CloseConfirmationAttrs. The module object is fixed at construction, but the dialog is read from
 * its provider on every get(). As a result, each call derives attrs again from whatever dialog the
 * provider returns at that moment. The module's result is checked, so a null fails at once rather
 * than spreading.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.single.di;

import com.miralio.features.terminal.impl.presentation.order.confirmation.single.models.CloseConfirmationAttrs;
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseConfirmationDialogModule_ProvideAttrsFactory implements Factory<CloseConfirmationAttrs> {
  /**
   * Held as a plain reference, not a provider, so the same module object serves every get() call.
   */
  public final CloseConfirmationDialogModule module;

  public final Provider<CloseConfirmationDialog> dialogProvider;

  public CloseConfirmationDialogModule_ProvideAttrsFactory(CloseConfirmationDialogModule module,
      Provider<CloseConfirmationDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public CloseConfirmationAttrs get() {
    return provideAttrs(module, dialogProvider.get());
  }

  public static CloseConfirmationDialogModule_ProvideAttrsFactory create(
      CloseConfirmationDialogModule module,
      Provider<CloseConfirmationDialog> dialogProvider) {
    return new CloseConfirmationDialogModule_ProvideAttrsFactory(module, dialogProvider);
  }

  public static CloseConfirmationAttrs provideAttrs(CloseConfirmationDialogModule instance,
      CloseConfirmationDialog dialog) {
    // checkNotNullFromProvides throws a NullPointerException if provideAttrs returns null, because
    // this binding is not marked as nullable; a non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAttrs(dialog));
  }
}
