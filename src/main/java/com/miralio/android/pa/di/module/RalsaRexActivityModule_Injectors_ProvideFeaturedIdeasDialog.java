/*
 * Declares the injector subcomponent for FeaturedIdeasDialog. It is built from
 * FeaturedIdeasDialogModule and the parent graph, with the dialog bound by its Factory.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.FragmentScope;
import com.miralio.features.ideas.impl.presentation.view.FeaturedIdeasDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideFeaturedIdeasDialog.FeaturedIdeasDialogSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideFeaturedIdeasDialog {
  /**
   * Each create call yields a new subcomponent, so FragmentScope bindings live once per injected
   * dialog.
   */
  @FragmentScope
  @Subcomponent(modules = FeaturedIdeasDialogModule.class)
  public interface FeaturedIdeasDialogSubcomponent extends AndroidInjector<FeaturedIdeasDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeaturedIdeasDialog> {
    }
  }
}
