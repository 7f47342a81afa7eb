package com.miralio.android.pa.di.module.cymenex;

import com.miralio.features.cymenex.presentation.summary.audit.views.fragments.VellaToAuditFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it available in any component that includes this module, so
 * VellaToAuditFragment can be injected there.
 */
@Module(
    subcomponents = {
        VellaToFragmentModule_Injectors_ProvideAuditFragment.VellaToAuditFragmentSubcomponent.class
    }
)
public abstract class VellaToFragmentModule_Injectors_ProvideAuditFragment {
  @Subcomponent
  public interface VellaToAuditFragmentSubcomponent extends AndroidInjector<VellaToAuditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VellaToAuditFragment> {}
  }
}
