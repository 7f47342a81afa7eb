/*
 * Declares a Dagger module whose subcomponent injects SocialTradingFragment with bindings from
 * SocialTradingProfileModule. Its nested AndroidInjector.Factory builds an injector for each
 * SocialTradingFragment instance it is given.
 */
package com.miralio.features.socialtrading.impl.di;

import com.miralio.features.socialtrading.impl.presentation.profile.views.SocialTradingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SocialTradingModule_ProvideSocialTradingFragment.SocialTradingFragmentSubcomponent.class)
public abstract class SocialTradingModule_ProvideSocialTradingFragment {
  @Subcomponent(
      modules = SocialTradingProfileModule.class
  )
  public interface SocialTradingFragmentSubcomponent extends AndroidInjector<SocialTradingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialTradingFragment> {}
  }
}
