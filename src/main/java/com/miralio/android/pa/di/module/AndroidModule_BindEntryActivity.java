/*
 * Dagger module declaring EntryActivitySubcomponent as a child subcomponent, which injects
 * EntryActivity with EntryActivityModule's bindings; its Factory creates one subcomponent for each
 * activity instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.entry.EntryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AndroidModule_BindEntryActivity.EntryActivitySubcomponent.class
)
public abstract class AndroidModule_BindEntryActivity {
  @Subcomponent(modules = EntryActivityModule.class)
  public interface EntryActivitySubcomponent extends AndroidInjector<EntryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryActivity> {}
  }
}
