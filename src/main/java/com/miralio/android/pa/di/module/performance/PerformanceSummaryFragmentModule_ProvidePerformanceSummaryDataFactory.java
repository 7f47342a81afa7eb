/*
 * Supplies a Flow of PerformanceSummaryData to the Dagger graph. It calls
 * PerformanceSummaryFragmentModule.providePerformanceSummaryData with the current
 * PerformanceSummaryFragment and a ViewModelFactory. Both dependencies are held as providers and
 * resolved only when get runs. They then pass through the static helper, which rejects a null
 * result.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceSummaryData;
import com.miralio.performance.presentation.summary.views.fragments.PerformanceSummaryFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformanceSummaryFragmentModule_ProvidePerformanceSummaryDataFactory implements Factory<Flow<PerformanceSummaryData>> {
  public final PerformanceSummaryFragmentModule module;

  // This provider is resolved on every get, not at construction. The fragment passed to the module
  // is therefore whatever the graph binds when get is called.
  public final Provider<PerformanceSummaryFragment> fragmentProvider;

  // This provider is likewise resolved per get. The module receives the resulting ViewModelFactory
  // together with the fragment.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PerformanceSummaryFragmentModule_ProvidePerformanceSummaryDataFactory(
      PerformanceSummaryFragmentModule module,
      Provider<PerformanceSummaryFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public Flow<PerformanceSummaryData> get() {
    // The fragment provider is resolved before the view-model factory provider, matching the
    // parameter order. Each call reaches the module again, with no caching in this class.
    return providePerformanceSummaryData(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  // Static creator that stores the module and both providers. None of the providers is resolved
  // until get.
  public static PerformanceSummaryFragmentModule_ProvidePerformanceSummaryDataFactory create(
      PerformanceSummaryFragmentModule module,
      Provider<PerformanceSummaryFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PerformanceSummaryFragmentModule_ProvidePerformanceSummaryDataFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  // Static form that takes already resolved arguments. get delegates here after pulling values
  // from its providers.
  public static Flow<PerformanceSummaryData> providePerformanceSummaryData(
      PerformanceSummaryFragmentModule instance, PerformanceSummaryFragment fragment,
      ViewModelFactory viewModelFactory) {
    // A null Flow from the module causes a NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceSummaryData(fragment, viewModelFactory));
  }
}
