/*
 * Dagger factory that supplies EconomicCalendarRepository by passing
 * DataEconomicCalendarRepository to ProfileModule.provideEconomicCalendarRepository. The binding
 * is tagged ProfileScope in ScopeMetadata; the factory itself does not cache, so each direct get()
 * resolves repositoryProvider and calls the module again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.data.DataEconomicCalendarRepository;
import com.miralio.calendar.data.EconomicCalendarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideEconomicCalendarRepositoryFactory implements Factory<EconomicCalendarRepository> {
  public final ProfileModule module;

  public final Provider<DataEconomicCalendarRepository> repositoryProvider;

  public ProfileModule_ProvideEconomicCalendarRepositoryFactory(ProfileModule module,
      Provider<DataEconomicCalendarRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * repositoryProvider is resolved first; if it throws, the module method is never called.
   */
  @Override
  public EconomicCalendarRepository get() {
    return provideEconomicCalendarRepository(module, repositoryProvider.get());
  }

  public static ProfileModule_ProvideEconomicCalendarRepositoryFactory create(ProfileModule module,
      Provider<DataEconomicCalendarRepository> repositoryProvider) {
    return new ProfileModule_ProvideEconomicCalendarRepositoryFactory(module, repositoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, so callers never see a null
   * repository.
   */
  public static EconomicCalendarRepository provideEconomicCalendarRepository(ProfileModule instance,
      DataEconomicCalendarRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEconomicCalendarRepository(repository));
  }
}
