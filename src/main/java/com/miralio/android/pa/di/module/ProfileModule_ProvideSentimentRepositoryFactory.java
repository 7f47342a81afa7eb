/*
 * Supplies SentimentRepository for the profile graph by resolving a DataSentimentRepository and
 * handing it to ProfileModule.provideSentimentRepository. get() feeds the static helper, which
 * performs the module call and rejects a null result, so callers always receive a non-null
 * repository or an exception.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.sentiment.SentimentRepository;
import com.miralio.pa.data.repository.DataSentimentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvideSentimentRepositoryFactory implements Factory<SentimentRepository> {
  public final ProfileModule module;

  /**
   * Left unresolved until get(), so constructing the factory builds nothing.
   */
  public final Provider<DataSentimentRepository> dataSentimentRepositoryProvider;

  public ProfileModule_ProvideSentimentRepositoryFactory(ProfileModule module,
      Provider<DataSentimentRepository> dataSentimentRepositoryProvider) {
    this.module = module;
    this.dataSentimentRepositoryProvider = dataSentimentRepositoryProvider;
  }

  @Override
  public SentimentRepository get() {
    // Resolve, then adapt through the module, in that order.
    return provideSentimentRepository(module, dataSentimentRepositoryProvider.get());
  }

  public static ProfileModule_ProvideSentimentRepositoryFactory create(ProfileModule module,
      Provider<DataSentimentRepository> dataSentimentRepositoryProvider) {
    return new ProfileModule_ProvideSentimentRepositoryFactory(module, dataSentimentRepositoryProvider);
  }

  public static SentimentRepository provideSentimentRepository(ProfileModule instance,
      DataSentimentRepository dataSentimentRepository) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSentimentRepository(dataSentimentRepository));
  }
}
