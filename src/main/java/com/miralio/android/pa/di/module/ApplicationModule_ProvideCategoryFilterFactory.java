/*
 * Derives a CategoryFilter from the AppConfig through ApplicationModule.provideCategoryFilter,
 * resolving the config from its provider each time. It throws NullPointerException if the filter
 * is null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.terminal.connection.model.CategoryFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so every request for CategoryFilter triggers a fresh module
 * call, built from the AppConfig the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCategoryFilterFactory implements Factory<CategoryFilter> {
  public final ApplicationModule module;

  public final Provider<AppConfig> configProvider;

  public ApplicationModule_ProvideCategoryFilterFactory(ApplicationModule module,
      Provider<AppConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CategoryFilter get() {
    return provideCategoryFilter(module, configProvider.get());
  }

  public static ApplicationModule_ProvideCategoryFilterFactory create(ApplicationModule module,
      Provider<AppConfig> configProvider) {
    return new ApplicationModule_ProvideCategoryFilterFactory(module, configProvider);
  }

  /**
   * Accepts an AppConfig directly, so a caller can compute the filter for a specific config.
   */
  public static CategoryFilter provideCategoryFilter(ApplicationModule instance,
      AppConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryFilter(config));
  }
}
