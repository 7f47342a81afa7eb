/*
 * Binds the TradeRepository interface to the DataTradeRepository the graph can build, routing it
 * through ProfileModule.provideTradeRepository. A component holds one instance made by create and
 * calls get for each request.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.account.TradeRepository;
import com.miralio.pa.data.repository.DataTradeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, unlike the ProfileScope bindings beside
 * it. Each get resolves a DataTradeRepository and runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideTradeRepositoryFactory implements Factory<TradeRepository> {
  public final ProfileModule module;

  public final Provider<DataTradeRepository> dataTradeRepositoryProvider;

  public ProfileModule_ProvideTradeRepositoryFactory(ProfileModule module,
      Provider<DataTradeRepository> dataTradeRepositoryProvider) {
    this.module = module;
    this.dataTradeRepositoryProvider = dataTradeRepositoryProvider;
  }

  @Override
  public TradeRepository get() {
    return provideTradeRepository(module, dataTradeRepositoryProvider.get());
  }

  public static ProfileModule_ProvideTradeRepositoryFactory create(ProfileModule module,
      Provider<DataTradeRepository> dataTradeRepositoryProvider) {
    return new ProfileModule_ProvideTradeRepositoryFactory(module, dataTradeRepositoryProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static TradeRepository provideTradeRepository(ProfileModule instance,
      DataTradeRepository dataTradeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTradeRepository(dataTradeRepository));
  }
}
