/*
 * Exposes the current NewsDetailsActivity under the android.app.Activity type by passing it to
 * NewsDetailsActivityModule.provideActivity. get() resolves the activity from its provider and
 * calls the static provideActivity, which throws if the module returns null. The scope metadata is
 * empty, so the binding is unscoped and the module method runs on every get(); whether the same
 * object comes back depends on what the module returns.
 */
package com.miralio.android.pa.di.module;

import android.app.Activity;

import com.miralio.news.presentation.details.NewsDetailsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsDetailsActivityModule_ProvideActivityFactory implements Factory<Activity> {
  public final NewsDetailsActivityModule module;

  public final Provider<NewsDetailsActivity> activityProvider;

  public NewsDetailsActivityModule_ProvideActivityFactory(NewsDetailsActivityModule module,
      Provider<NewsDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // The activity is looked up at call time, so the factory can be created before an activity is
    // available.
    return provideActivity(module, activityProvider.get());
  }

  public static NewsDetailsActivityModule_ProvideActivityFactory create(
      NewsDetailsActivityModule module, Provider<NewsDetailsActivity> activityProvider) {
    return new NewsDetailsActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  /**
   * Static form of get() for callers already holding the activity; the null check still applies.
   */
  public static Activity provideActivity(NewsDetailsActivityModule instance,
      NewsDetailsActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
