/*
 * Supplies DataBenefitsRepository objects wired to a BenefitsApi. The factory stores a Provider of
 * BenefitsApi, and each get() fetches one from it and builds a new repository through newInstance.
 */
package com.miralio.features.performance.impl.data.repositories;

import com.miralio.features.performance.impl.data.api.BenefitsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataBenefitsRepository_Factory implements Factory<DataBenefitsRepository> {
  public final Provider<BenefitsApi> apiProvider;

  public DataBenefitsRepository_Factory(Provider<BenefitsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DataBenefitsRepository get() {
    // Each call makes a fresh repository; whether the BenefitsApi is shared between repositories
    // depends only on what the provider returns.
    return newInstance(apiProvider.get());
  }

  public static DataBenefitsRepository_Factory create(Provider<BenefitsApi> apiProvider) {
    return new DataBenefitsRepository_Factory(apiProvider);
  }

  public static DataBenefitsRepository newInstance(BenefitsApi api) {
    return new DataBenefitsRepository(api);
  }
}
