/*
 * Registers a Dagger subcomponent so AndroidInjector can inject ExdStartDialog once this module is
 * installed in a parent component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.module.exd.ExdStartDialogModule;
import com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_ProvideExdStartDialog.ExdStartDialogSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_ProvideExdStartDialog {
  /**
   * ExdStartDialogModule is installed only here, so its bindings cannot conflict with or leak into
   * the parent graph.
   */
  @Subcomponent(modules = ExdStartDialogModule.class)
  public interface ExdStartDialogSubcomponent extends AndroidInjector<ExdStartDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdStartDialog> {
    }
  }
}
