/*
 * Supplies DataBenefitsRepository objects backed by a BenefitsApi. get() asks the stored provider
 * for the API and passes it to newInstance(), which calls the repository constructor, so each call
 * returns a new repository.
 */
package com.miralio.performance.data.repositories;

import com.miralio.performance.data.api.BenefitsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataBenefitsRepository_Factory implements Factory<DataBenefitsRepository> {
  public final Provider<BenefitsApi> benefitsApiProvider;

  public DataBenefitsRepository_Factory(Provider<BenefitsApi> benefitsApiProvider) {
    this.benefitsApiProvider = benefitsApiProvider;
  }

  @Override
  public DataBenefitsRepository get() {
    return newInstance(benefitsApiProvider.get());
  }

  // Stores the provider without calling it, so building the factory does not yet need a
  // BenefitsApi.
  public static DataBenefitsRepository_Factory create(Provider<BenefitsApi> benefitsApiProvider) {
    return new DataBenefitsRepository_Factory(benefitsApiProvider);
  }

  public static DataBenefitsRepository newInstance(BenefitsApi benefitsApi) {
    return new DataBenefitsRepository(benefitsApi);
  }
}
