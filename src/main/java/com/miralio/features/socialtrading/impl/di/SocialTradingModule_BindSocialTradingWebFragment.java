/*
 * Declares a Dagger module whose subcomponent injects SocialTradingWebFragment using bindings from
 * SocialTradingWebModule. The nested Factory, an AndroidInjector.Factory, creates an injector for
 * each fragment instance passed to it.
 */
package com.miralio.features.socialtrading.impl.di;

import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SocialTradingModule_BindSocialTradingWebFragment.SocialTradingWebFragmentSubcomponent.class)
public abstract class SocialTradingModule_BindSocialTradingWebFragment {
  @Subcomponent(
      modules = SocialTradingWebModule.class
  )
  public interface SocialTradingWebFragmentSubcomponent extends AndroidInjector<SocialTradingWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialTradingWebFragment> {}
  }
}
