/*
 * Builds the SymbolContextFlow for the news details screen from the NewsItem binding. get() first
 * resolves the item through itemProvider, then passes it to the module's provideSymbolContextFlow.
 * The result is tagged ActivityScope, so any sharing of one flow per activity comes from the
 * component; this factory holds no value of its own.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.model.NewsItem;
import com.miralio.core.context.SymbolContextFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsDetailsActivityModule_ProvideSymbolContextFlowFactory implements Factory<SymbolContextFlow> {
  public final NewsDetailsActivityModule module;

  public final Provider<NewsItem> itemProvider;

  public NewsDetailsActivityModule_ProvideSymbolContextFlowFactory(
      NewsDetailsActivityModule module, Provider<NewsItem> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  @Override
  public SymbolContextFlow get() {
    // The item is fetched from itemProvider on every call; this class stores neither the item nor
    // the flow it builds.
    return provideSymbolContextFlow(module, itemProvider.get());
  }

  public static NewsDetailsActivityModule_ProvideSymbolContextFlowFactory create(
      NewsDetailsActivityModule module, Provider<NewsItem> itemProvider) {
    return new NewsDetailsActivityModule_ProvideSymbolContextFlowFactory(module, itemProvider);
  }

  public static SymbolContextFlow provideSymbolContextFlow(NewsDetailsActivityModule instance,
      NewsItem item) {
    // A null flow from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbolContextFlow(item));
  }
}
