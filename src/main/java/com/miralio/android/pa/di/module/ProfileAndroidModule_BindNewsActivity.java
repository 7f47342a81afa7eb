/*
 * Declares a Dagger module that registers a subcomponent for NewsActivity under ActivityScope, so
 * bindings scoped that way in NewsActivityModule are held once per subcomponent, which its factory
 * creates per injected activity.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.di.ActivityScope;
import com.miralio.news.presentation.group.NewsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ProfileAndroidModule_BindNewsActivity.NewsActivitySubcomponent.class
)
public abstract class ProfileAndroidModule_BindNewsActivity {
  @ActivityScope
  @Subcomponent(
      modules = NewsActivityModule.class
  )
  public interface NewsActivitySubcomponent extends AndroidInjector<NewsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsActivity> {
    }
  }
}
