/*
 * Declares a Dagger subcomponent through which AndroidInjector injects AccountDeletionDialog;
 * installing this module in a parent component registers the subcomponent's Factory for that type.
 */
package com.miralio.android.pa.di.module;

import com.miralio.main.impl.presentation.view.AccountDeletionDialog;
import com.miralio.core.di.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_AccountDeletionDialog.AccountDeletionDialogSubcomponent.class)
public abstract class ProfileAndroidModule_AccountDeletionDialog {
  /**
   * Bindings marked ActivityScope are held once per subcomponent, which means once per injected
   * dialog.
   */
  @ActivityScope
  @Subcomponent
  public interface AccountDeletionDialogSubcomponent extends AndroidInjector<AccountDeletionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDeletionDialog> {
    }
  }
}
