/*
 * Produces EditOrdersViewModel.Args by passing the current EditOrdersDialog to the module's
 * provideArgs method. get() asks dialogProvider for a dialog on every call, so the Args come from
 * whichever dialog that provider returns at that moment. The static provideArgs does the real work
 * and can be called directly by code that already holds a module and a dialog.
 */
package com.miralio.features.terminal.impl.presentation.order.group.di;

import com.miralio.features.terminal.impl.presentation.order.group.viewmodels.EditOrdersViewModel;
import com.miralio.terminal.presentation.order.group.EditOrdersDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditOrdersDialogModule_ProvideArgsFactory implements Factory<EditOrdersViewModel.Args> {
  public final EditOrdersDialogModule module;

  public final Provider<EditOrdersDialog> dialogProvider;

  public EditOrdersDialogModule_ProvideArgsFactory(EditOrdersDialogModule module,
      Provider<EditOrdersDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public EditOrdersViewModel.Args get() {
    // Nothing is cached, so two get() calls run the module method twice.
    return provideArgs(module, dialogProvider.get());
  }

  public static EditOrdersDialogModule_ProvideArgsFactory create(EditOrdersDialogModule module,
      Provider<EditOrdersDialog> dialogProvider) {
    return new EditOrdersDialogModule_ProvideArgsFactory(module, dialogProvider);
  }

  public static EditOrdersViewModel.Args provideArgs(EditOrdersDialogModule instance,
      EditOrdersDialog dialog) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Args.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(dialog));
  }
}
