/*
 * Dagger factory for the Firebase-backed AnalyticService. get() pulls a Context, an
 * AnalyticsRepository and a FirebaseEventMapper from their providers, in that order, and passes
 * them to AnalyticsModule.provideFirebaseAnalyticService. The repository comes from the repository
 * factory above, so building this service also builds a repository through that provider. A null
 * result from the module raises NullPointerException.
 */
package com.miralio.commons.analytics.impl;

import android.content.Context;

import com.miralio.commons.analytics.impl.repository.AnalyticsRepository;
import com.miralio.commons.analytics.impl.services.AnalyticService;
import com.miralio.commons.analytics.impl.services.firebase.FirebaseEventMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded for the binding, but this factory creates a fresh service on each
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideFirebaseAnalyticServiceFactory implements Factory<AnalyticService> {
  public final AnalyticsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsRepository> repositoryProvider;

  public final Provider<FirebaseEventMapper> mapperProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticServiceFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<AnalyticsRepository> repositoryProvider,
      Provider<FirebaseEventMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  // Each call resolves all three providers again before delegating.
  @Override
  public AnalyticService get() {
    return provideFirebaseAnalyticService(module, contextProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticServiceFactory create(
      AnalyticsModule module, Provider<Context> contextProvider,
      Provider<AnalyticsRepository> repositoryProvider,
      Provider<FirebaseEventMapper> mapperProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticServiceFactory(module, contextProvider, repositoryProvider, mapperProvider);
  }

  // Static entry that calls the module directly and null-checks its result; get() goes through it
  // too.
  public static AnalyticService provideFirebaseAnalyticService(AnalyticsModule instance,
      Context context, AnalyticsRepository repository, FirebaseEventMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticService(context, repository, mapper));
  }
}
