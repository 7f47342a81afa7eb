/*
 * Registers a Dagger subcomponent that injects members into VpsFrameFragment. Dagger uses the
 * nested Factory to create that subcomponent for each fragment instance it injects.
 */
package com.miralio.android.pa.di.module.vps;

import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFrameFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = VpsFrameFragmentModule_ProvideVpsFrameFragment.VpsFrameFragmentSubcomponent.class
)
public abstract class VpsFrameFragmentModule_ProvideVpsFrameFragment {
  @Subcomponent
  public interface VpsFrameFragmentSubcomponent extends AndroidInjector<VpsFrameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VpsFrameFragment> {}
  }
}
