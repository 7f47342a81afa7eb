/*
 * Supplies CloseAllConfirmationAttrs by handing a dialog to
 * CloseAllConfirmationDialogModule.provideAttrs. get() resolves the dialog from its provider on
 * every call and then goes through the static provideAttrs, which callers that already hold a
 * module and a dialog can also use directly.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.all.di;

import com.miralio.features.terminal.impl.presentation.order.confirmation.all.models.CloseAllConfirmationAttrs;
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseAllConfirmationDialogModule_ProvideAttrsFactory implements Factory<CloseAllConfirmationAttrs> {
  /**
   * Module instance whose provideAttrs does the actual work; it is held as an object rather than a
   * provider because provideAttrs is an instance method.
   */
  public final CloseAllConfirmationDialogModule module;

  public final Provider<CloseAllConfirmationDialog> dialogProvider;

  public CloseAllConfirmationDialogModule_ProvideAttrsFactory(
      CloseAllConfirmationDialogModule module,
      Provider<CloseAllConfirmationDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public CloseAllConfirmationAttrs get() {
    return provideAttrs(module, dialogProvider.get());
  }

  public static CloseAllConfirmationDialogModule_ProvideAttrsFactory create(
      CloseAllConfirmationDialogModule module,
      Provider<CloseAllConfirmationDialog> dialogProvider) {
    return new CloseAllConfirmationDialogModule_ProvideAttrsFactory(module, dialogProvider);
  }

  public static CloseAllConfirmationAttrs provideAttrs(CloseAllConfirmationDialogModule instance,
      CloseAllConfirmationDialog dialog) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException at this point, so consumers of the attrs never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAttrs(dialog));
  }
}
