/*
 * Declares a Dagger subcomponent that injects a SocialTradingFragment with bindings from
 * SocialTradingProfileModule. A parent component that installs this module can build it through
 * the nested Factory.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.socialtrading.impl.di.SocialTradingProfileModule;
import com.miralio.features.socialtrading.impl.presentation.profile.views.SocialTradingFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = TabProfileFragmentModule_Injectors_ProvideSocialTradingFragment.SocialTradingFragmentSubcomponent.class
)
public abstract class TabProfileFragmentModule_Injectors_ProvideSocialTradingFragment {
  @Subcomponent(modules = SocialTradingProfileModule.class)
  public interface SocialTradingFragmentSubcomponent extends AndroidInjector<SocialTradingFragment> {
    /**
     * The Factory's create takes the fragment and binds it into the new graph, so
     * SocialTradingProfileModule can use that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialTradingFragment> {}
  }
}
