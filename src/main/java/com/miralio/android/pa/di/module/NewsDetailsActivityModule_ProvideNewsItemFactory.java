/*
 * Supplies the NewsItem for the news details screen. Each get() pulls the current
 * NewsDetailsActivity from activityProvider, hands it to the module's provideNewsItem and rejects
 * a null result. The ActivityScope recorded above lets the owning component keep one NewsItem per
 * activity component. This class itself caches nothing and repeats the work on every call.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.model.NewsItem;
import com.miralio.news.presentation.details.NewsDetailsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsDetailsActivityModule_ProvideNewsItemFactory implements Factory<NewsItem> {
  public final NewsDetailsActivityModule module;

  public final Provider<NewsDetailsActivity> activityProvider;

  public NewsDetailsActivityModule_ProvideNewsItemFactory(NewsDetailsActivityModule module,
      Provider<NewsDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NewsItem get() {
    return provideNewsItem(module, activityProvider.get());
  }

  public static NewsDetailsActivityModule_ProvideNewsItemFactory create(
      NewsDetailsActivityModule module, Provider<NewsDetailsActivity> activityProvider) {
    return new NewsDetailsActivityModule_ProvideNewsItemFactory(module, activityProvider);
  }

  public static NewsItem provideNewsItem(NewsDetailsActivityModule instance,
      NewsDetailsActivity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing item fails while injecting rather than later inside the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsItem(activity));
  }
}
