/*
 * Declares a Dagger subcomponent for injecting an EntryActivity. Unlike the fragment subcomponents
 * beside it, its graph also includes the bindings from EntryActivityModule, and its Factory builds
 * it for each activity instance.
 */
package com.miralio.features.entry.impl.di;

import com.miralio.features.entry.impl.presentation.EntryActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EntryGlobalModule_BindEntryActivity.EntryActivitySubcomponent.class)
public abstract class EntryGlobalModule_BindEntryActivity {
  @Subcomponent(modules = EntryActivityModule.class)
  public interface EntryActivitySubcomponent extends AndroidInjector<EntryActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EntryActivity> {
    }
  }
}
