/*
 * Declares a Dagger module that lists one subcomponent, an AndroidInjector for ListDialog, built
 * through its nested Factory when dagger-android injects a ListDialog instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.presentation.dialog.list.ListDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = AndroidModule_BindListDialog.ListDialogSubcomponent.class
)
public abstract class AndroidModule_BindListDialog {
  @Subcomponent
  public interface ListDialogSubcomponent extends AndroidInjector<ListDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListDialog> {}
  }
}
