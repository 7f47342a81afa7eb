/*
 * Declares a Dagger module whose subcomponent injects SocialTradingWebActivity. Its nested
 * Factory, an AndroidInjector.Factory, creates an injector for a given activity instance. The
 * subcomponent lists no modules of its own.
 */
package com.miralio.features.socialtrading.impl.di;

import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = SocialTradingModule_BindSocialTradingWebActivity.SocialTradingWebActivitySubcomponent.class)
public abstract class SocialTradingModule_BindSocialTradingWebActivity {
  @Subcomponent
  public interface SocialTradingWebActivitySubcomponent extends AndroidInjector<SocialTradingWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialTradingWebActivity> {}
  }
}
