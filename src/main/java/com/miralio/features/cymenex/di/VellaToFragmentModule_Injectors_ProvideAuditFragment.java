package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.presentation.summary.audit.views.fragments.VellaToAuditFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for VellaToAuditFragment. It lists no modules of its own, so every binding it
 * needs must come from an enclosing component.
 */
@dagger.Module(
    subcomponents = VellaToFragmentModule_Injectors_ProvideAuditFragment.VellaToAuditFragmentSubcomponent.class
)
public abstract class VellaToFragmentModule_Injectors_ProvideAuditFragment {
  @Subcomponent
  public interface VellaToAuditFragmentSubcomponent extends AndroidInjector<VellaToAuditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VellaToAuditFragment> {
    }
  }
}
