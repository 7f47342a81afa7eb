/*
 * Builds the profile-scoped PriceAlertsRepository by passing a PriceAlertsApi and a
 * NewAlertContext to ProfileModule.providePriceAlertsRepository and rejecting a null result. The
 * scope metadata names ProfileScope, yet the factory itself caches nothing, so each get() resolves
 * both dependencies and calls the module again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.analytics.PriceAlertsRepository;
import com.miralio.android.pa.receiver.fabric.builders.NewAlertContext;
import com.miralio.pa.data.datasource.network.api.PriceAlertsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvidePriceAlertsRepositoryFactory implements Factory<PriceAlertsRepository> {
  public final ProfileModule module;

  public final Provider<PriceAlertsApi> apiProvider;

  public final Provider<NewAlertContext> contextProvider;

  public ProfileModule_ProvidePriceAlertsRepositoryFactory(ProfileModule module,
      Provider<PriceAlertsApi> apiProvider, Provider<NewAlertContext> contextProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PriceAlertsRepository get() {
    // Java evaluates arguments left to right, so apiProvider is queried before contextProvider; if
    // the first throws, the second is never requested and the module is not called.
    return providePriceAlertsRepository(module, apiProvider.get(), contextProvider.get());
  }

  public static ProfileModule_ProvidePriceAlertsRepositoryFactory create(ProfileModule module,
      Provider<PriceAlertsApi> apiProvider, Provider<NewAlertContext> contextProvider) {
    return new ProfileModule_ProvidePriceAlertsRepositoryFactory(module, apiProvider, contextProvider);
  }

  public static PriceAlertsRepository providePriceAlertsRepository(ProfileModule instance,
      PriceAlertsApi api, NewAlertContext context) {
    // Throws NullPointerException if the module returns null, since the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertsRepository(api, context));
  }
}
