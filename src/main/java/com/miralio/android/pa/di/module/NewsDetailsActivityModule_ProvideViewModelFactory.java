/*
 * Exposes NewsDetailsViewModel as the base androidx ViewModel type. get() obtains a view model
 * from modelProvider and passes it through the module's provideViewModel. Unlike the other news
 * details bindings, this one records no scope. Every get() therefore returns whatever
 * modelProvider and the module yield on that call, and no sharing is added here.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.news.presentation.details.NewsDetailsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsDetailsActivityModule_ProvideViewModelFactory implements Factory<ViewModel> {
  public final NewsDetailsActivityModule module;

  public final Provider<NewsDetailsViewModel> modelProvider;

  public NewsDetailsActivityModule_ProvideViewModelFactory(NewsDetailsActivityModule module,
      Provider<NewsDetailsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, modelProvider.get());
  }

  public static NewsDetailsActivityModule_ProvideViewModelFactory create(
      NewsDetailsActivityModule module, Provider<NewsDetailsViewModel> modelProvider) {
    return new NewsDetailsActivityModule_ProvideViewModelFactory(module, modelProvider);
  }

  public static ViewModel provideViewModel(NewsDetailsActivityModule instance,
      NewsDetailsViewModel model) {
    // A null return from the module becomes a NullPointerException at this point instead of
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(model));
  }
}
