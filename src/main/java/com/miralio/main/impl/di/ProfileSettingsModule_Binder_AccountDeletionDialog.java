/*
 * Declares an unscoped Dagger subcomponent that injects AccountDeletionDialog through
 * AndroidInjector. It lists no modules, so every binding it needs must be visible from its parent
 * component.
 */
package com.miralio.main.impl.di;

import com.miralio.main.impl.presentation.view.AccountDeletionDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ProfileSettingsModule_Binder_AccountDeletionDialog.AccountDeletionDialogSubcomponent.class
)
public abstract class ProfileSettingsModule_Binder_AccountDeletionDialog {
  @Subcomponent
  public interface AccountDeletionDialogSubcomponent extends AndroidInjector<AccountDeletionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDeletionDialog> {
    }
  }
}
