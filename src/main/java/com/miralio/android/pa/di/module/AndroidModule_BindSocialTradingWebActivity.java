/*
 * Dagger module declaring a child subcomponent that injects SocialTradingWebActivity. With no
 * modules of its own it relies entirely on parent bindings, and its Factory builds one
 * subcomponent for each activity instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AndroidModule_BindSocialTradingWebActivity.SocialTradingWebActivitySubcomponent.class
)
public abstract class AndroidModule_BindSocialTradingWebActivity {
  @Subcomponent
  public interface SocialTradingWebActivitySubcomponent extends AndroidInjector<SocialTradingWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialTradingWebActivity> {}
  }
}
