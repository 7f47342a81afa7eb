/*
 * Declares a child subcomponent that injects SocialTradingWebFragment, installing
 * SocialTradingWebModule so the fragment can receive bindings the parent lacks; its Factory takes
 * each fragment instance and creates a subcomponent scoped to it.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.module.socialtrading.SocialTradingWebModule;
import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AndroidModule_BindSocialTradingWebFragment.SocialTradingWebFragmentSubcomponent.class
)
public abstract class AndroidModule_BindSocialTradingWebFragment {
  @Subcomponent(modules = SocialTradingWebModule.class)
  public interface SocialTradingWebFragmentSubcomponent extends AndroidInjector<SocialTradingWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialTradingWebFragment> {}
  }
}
