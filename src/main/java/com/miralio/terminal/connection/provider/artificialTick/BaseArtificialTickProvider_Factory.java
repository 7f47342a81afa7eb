/*
 * Builds BaseArtificialTickProvider objects for Dagger from a Provider of
 * ArtificialTickDataSource. The Provider is stored when the factory is made and is only asked for
 * a data source inside get(), which then goes through newInstance. Neither step caches anything,
 * so each get() call yields a fresh tick provider.
 */
package com.miralio.terminal.connection.provider.artificialTick;

import com.miralio.terminal.connection.provider.artificialTick.datasource.ArtificialTickDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseArtificialTickProvider_Factory implements Factory<BaseArtificialTickProvider> {
  public final Provider<ArtificialTickDataSource> dataSourceProvider;

  public BaseArtificialTickProvider_Factory(
      Provider<ArtificialTickDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BaseArtificialTickProvider get() {
    // The constructor does not check for null, so a null Provider passed to create fails only
    // here, with a NullPointerException.
    return newInstance(dataSourceProvider.get());
  }

  public static BaseArtificialTickProvider_Factory create(
      Provider<ArtificialTickDataSource> dataSourceProvider) {
    return new BaseArtificialTickProvider_Factory(dataSourceProvider);
  }

  public static BaseArtificialTickProvider newInstance(ArtificialTickDataSource dataSource) {
    return new BaseArtificialTickProvider(dataSource);
  }
}
