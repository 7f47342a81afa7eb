package com.miralio.android.pa.di.module.cymenex;

import com.miralio.features.cymenex.presentation.summary.help.views.fragments.VellaToHelpFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it available in any component that includes this module, so
 * VellaToHelpFragment can be injected there.
 */
@Module(
    subcomponents = {
        VellaToFragmentModule_Injectors_ProvideHelpFragment.VellaToHelpFragmentSubcomponent.class
    }
)
public abstract class VellaToFragmentModule_Injectors_ProvideHelpFragment {
  @Subcomponent
  public interface VellaToHelpFragmentSubcomponent extends AndroidInjector<VellaToHelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VellaToHelpFragment> {}
  }
}
