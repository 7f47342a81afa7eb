/*
 * Supplies OpportunityRepository for the profile graph. get() resolves a DataOpportunityRepository
 * and forwards it to ProfileModule.provideOpportunities through the static helper, which turns a
 * null result into an exception. The factory keeps nothing but the module and that one provider.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository;
import com.miralio.android.pa.terminal.data.opportunity.DataOpportunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvideOpportunitiesFactory implements Factory<OpportunityRepository> {
  public final ProfileModule module;

  /**
   * Not resolved in the constructor, so creating the factory has no cost beyond two field writes.
   */
  public final Provider<DataOpportunityRepository> dataOpportunityRepositoryProvider;

  public ProfileModule_ProvideOpportunitiesFactory(ProfileModule module,
      Provider<DataOpportunityRepository> dataOpportunityRepositoryProvider) {
    this.module = module;
    this.dataOpportunityRepositoryProvider = dataOpportunityRepositoryProvider;
  }

  @Override
  public OpportunityRepository get() {
    // A failure inside the provider stops before the module method is reached.
    return provideOpportunities(module, dataOpportunityRepositoryProvider.get());
  }

  public static ProfileModule_ProvideOpportunitiesFactory create(ProfileModule module,
      Provider<DataOpportunityRepository> dataOpportunityRepositoryProvider) {
    return new ProfileModule_ProvideOpportunitiesFactory(module, dataOpportunityRepositoryProvider);
  }

  public static OpportunityRepository provideOpportunities(ProfileModule instance,
      DataOpportunityRepository dataOpportunityRepository) {
    // Ensures callers never receive a null OpportunityRepository from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideOpportunities(dataOpportunityRepository));
  }
}
