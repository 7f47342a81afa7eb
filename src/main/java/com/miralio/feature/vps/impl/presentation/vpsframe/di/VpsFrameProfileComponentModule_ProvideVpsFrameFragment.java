/*
 * Declares a Dagger module that registers a subcomponent for injecting VpsFrameFragment with
 * bindings from VpsFrameFragmentModule. The nested Factory lets dagger-android create that
 * subcomponent for a given fragment instance.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.di;

import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFrameFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = VpsFrameProfileComponentModule_ProvideVpsFrameFragment.VpsFrameFragmentSubcomponent.class
)
public abstract class VpsFrameProfileComponentModule_ProvideVpsFrameFragment {
  @Subcomponent(modules = VpsFrameFragmentModule.class)
  public interface VpsFrameFragmentSubcomponent extends AndroidInjector<VpsFrameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VpsFrameFragment> {
    }
  }
}
