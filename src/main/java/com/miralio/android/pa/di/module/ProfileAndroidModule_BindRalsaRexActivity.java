package com.miralio.android.pa.di.module;

import com.miralio.core.di.ActivityScope;
import com.miralio.features.ralsarex.impl.RalsaRexActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ProfileAndroidModule_BindRalsaRexActivity.RalsaRexActivitySubcomponent.class
)
public abstract class ProfileAndroidModule_BindRalsaRexActivity {
  /**
   * Scoped bindings of RalsaRexActivityModule, such as currencies and layout mode, are shared
   * within one subcomponent instance per activity.
   */
  @ActivityScope
  @Subcomponent(
      modules = RalsaRexActivityModule.class
  )
  public interface RalsaRexActivitySubcomponent extends AndroidInjector<RalsaRexActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RalsaRexActivity> {
    }
  }
}
