/*
 * Registers an injector subcomponent for NewsDetailsActivity with the dagger-android framework, so
 * the activity's members can be injected from a child of the including component.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.android.pa.di.module.NewsDetailsActivityModule;
import com.miralio.core.di.ActivityScope;
import com.miralio.news.presentation.details.NewsDetailsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = TerminalAndroidModule_NewsDetailsActivity.NewsDetailsActivitySubcomponent.class
)
public abstract class TerminalAndroidModule_NewsDetailsActivity {
  /**
   * Installs NewsDetailsActivityModule for this activity only; bindings marked ActivityScope live
   * once per subcomponent instance.
   */
  @Subcomponent(modules = NewsDetailsActivityModule.class)
  @ActivityScope
  public interface NewsDetailsActivitySubcomponent extends AndroidInjector<NewsDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewsDetailsActivity> {
    }
  }
}
