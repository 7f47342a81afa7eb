/*
 * Dagger module declaring a child subcomponent that injects WebViewActivity using only parent
 * bindings; its Factory creates one subcomponent for each activity instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.web.WebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AndroidModule_BindWebViewActivity.WebViewActivitySubcomponent.class
)
public abstract class AndroidModule_BindWebViewActivity {
  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
  }
}
