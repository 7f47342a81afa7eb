/*
 * Builds the EditOrdersViewModel.Args value from EditOrdersDialog through
 * EditOrdersDialogModule.provideArgs. Whatever injects Args receives data drawn from the dialog
 * instance that is current when get() runs.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.group.EditOrdersDialog;
import com.miralio.features.terminal.impl.presentation.order.group.viewmodels.EditOrdersViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope and no qualifier, the key is EditOrdersViewModel.Args itself, and get() calls the
 * module afresh each time.
 */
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
    return provideArgs(module, dialogProvider.get());
  }

  public static EditOrdersDialogModule_ProvideArgsFactory create(EditOrdersDialogModule module,
      Provider<EditOrdersDialog> dialogProvider) {
    return new EditOrdersDialogModule_ProvideArgsFactory(module, dialogProvider);
  }

  public static EditOrdersViewModel.Args provideArgs(EditOrdersDialogModule instance,
      EditOrdersDialog dialog) {
    // A null result is rejected here with NullPointerException instead of being handed to the view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideArgs(dialog));
  }
}
