/*
 * Supplies a List<String> of currencies by passing the NewsActivity from its provider to
 * NewsActivityModule.provideCurrencies. get() resolves the activity and calls the static
 * provideCurrencies, which throws if the module returns null. The Named qualifier metadata keeps
 * this list apart from other List<String> bindings, and the ActivityScope metadata leaves reuse
 * within one activity to the owning component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.news.presentation.group.NewsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.miralio.core.di.ActivityScope")
public final class NewsActivityModule_ProvideCurrenciesFactory implements Factory<List<String>> {
  public final NewsActivityModule module;

  public final Provider<NewsActivity> activityProvider;

  public NewsActivityModule_ProvideCurrenciesFactory(NewsActivityModule module,
      Provider<NewsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public List<String> get() {
    // The activity is resolved only when get() runs, so the factory can exist before an activity
    // is bound.
    return provideCurrencies(module, activityProvider.get());
  }

  public static NewsActivityModule_ProvideCurrenciesFactory create(NewsActivityModule module,
      Provider<NewsActivity> activityProvider) {
    return new NewsActivityModule_ProvideCurrenciesFactory(module, activityProvider);
  }

  /**
   * Static form of get() for callers that already hold the activity; the same null check applies.
   */
  public static List<String> provideCurrencies(NewsActivityModule instance,
      NewsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencies(activity));
  }
}
