/*
 * Builds TradingDynamicContentActivity.Config from two inputs, the NewsDetailsActivity and a
 * NewsItem, both taken from providers, by calling NewsDetailsActivityModule.provideConfig. get()
 * resolves both inputs and calls the static provideConfig, which throws if the module returns
 * null. The ActivityScope metadata leaves reuse of one Config per activity to the owning
 * component, since this class keeps no result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.model.NewsItem;
import com.miralio.features.terminal.tradingdynamic.TradingDynamicContentActivity;
import com.miralio.news.presentation.details.NewsDetailsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ActivityScope")
public final class NewsDetailsActivityModule_ProvideConfigFactory implements Factory<TradingDynamicContentActivity.Config> {
  public final NewsDetailsActivityModule module;

  public final Provider<NewsDetailsActivity> activityProvider;

  public final Provider<NewsItem> itemProvider;

  public NewsDetailsActivityModule_ProvideConfigFactory(NewsDetailsActivityModule module,
      Provider<NewsDetailsActivity> activityProvider, Provider<NewsItem> itemProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.itemProvider = itemProvider;
  }

  @Override
  public TradingDynamicContentActivity.Config get() {
    // Java evaluates arguments left to right, so the activity is resolved before the item; a
    // failing activity provider means the item provider is never asked.
    return provideConfig(module, activityProvider.get(), itemProvider.get());
  }

  public static NewsDetailsActivityModule_ProvideConfigFactory create(
      NewsDetailsActivityModule module, Provider<NewsDetailsActivity> activityProvider,
      Provider<NewsItem> itemProvider) {
    return new NewsDetailsActivityModule_ProvideConfigFactory(module, activityProvider, itemProvider);
  }

  /**
   * Static form of get() for callers holding both inputs; the argument order matches the module
   * method, activity first and item second.
   */
  public static TradingDynamicContentActivity.Config provideConfig(
      NewsDetailsActivityModule instance, NewsDetailsActivity activity, NewsItem item) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(activity, item));
  }
}
