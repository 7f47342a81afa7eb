package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.presentation.summary.help.views.fragments.VellaToHelpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for VellaToHelpFragment. It lists no modules of its own, so every binding it
 * needs must come from an enclosing component.
 */
@dagger.Module(
    subcomponents = VellaToFragmentModule_Injectors_ProvideHelpFragment.VellaToHelpFragmentSubcomponent.class
)
public abstract class VellaToFragmentModule_Injectors_ProvideHelpFragment {
  @Subcomponent
  public interface VellaToHelpFragmentSubcomponent extends AndroidInjector<VellaToHelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VellaToHelpFragment> {
    }
  }
}
