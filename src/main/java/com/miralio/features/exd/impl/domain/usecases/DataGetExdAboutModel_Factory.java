/*
 * Builds DataGetExdAboutModel objects from three stored providers. Each get() call asks every
 * provider for one value and passes the values, in constructor order, into a new instance.
 * create() only bundles the providers into a factory, and newInstance() lets a caller that already
 * holds the dependencies skip the providers.
 */
package com.miralio.features.exd.impl.domain.usecases;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.features.exd.api.domain.repositories.ExdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DataGetExdAboutModel_Factory implements Factory<DataGetExdAboutModel> {
  /**
   * Supplies the repository that goes first into the DataGetExdAboutModel constructor. The field
   * is final, so a factory keeps the same providers for its whole life.
   */
  public final Provider<ExdRepository> exdRepositoryProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public DataGetExdAboutModel_Factory(Provider<ExdRepository> exdRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.exdRepositoryProvider = exdRepositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public DataGetExdAboutModel get() {
    // Java resolves the providers left to right on each call. Two calls therefore give two
    // separate DataGetExdAboutModel objects, even when the providers hand back shared
    // dependencies.
    return newInstance(exdRepositoryProvider.get(), profileManagerProvider.get(), languageRepositoryProvider.get());
  }

  public static DataGetExdAboutModel_Factory create(Provider<ExdRepository> exdRepositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new DataGetExdAboutModel_Factory(exdRepositoryProvider, profileManagerProvider, languageRepositoryProvider);
  }

  public static DataGetExdAboutModel newInstance(ExdRepository exdRepository,
      ProfileManager profileManager, LanguageRepository languageRepository) {
    return new DataGetExdAboutModel(exdRepository, profileManager, languageRepository);
  }
}
