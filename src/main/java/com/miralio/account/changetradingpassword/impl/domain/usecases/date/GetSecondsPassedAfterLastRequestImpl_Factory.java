/*
 * Creates GetSecondsPassedAfterLastRequestImpl objects from two providers, one for NowDateFactory
 * and one for AlnoTroDateRepository. A caller builds the factory once with create. Each get() call
 * then asks both providers for a value and passes them to newInstance, which calls the constructor
 * with the date factory first and the repository second. No scope is declared, and nothing here
 * keeps the built object.
 */
package com.miralio.account.changetradingpassword.impl.domain.usecases.date;

import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroDateRepository;
import com.miralio.commons.date.api.NowDateFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSecondsPassedAfterLastRequestImpl_Factory implements Factory<GetSecondsPassedAfterLastRequestImpl> {
  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public final Provider<AlnoTroDateRepository> alnoTroDateRepositoryProvider;

  public GetSecondsPassedAfterLastRequestImpl_Factory(
      Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<AlnoTroDateRepository> alnoTroDateRepositoryProvider) {
    this.nowDateFactoryProvider = nowDateFactoryProvider;
    this.alnoTroDateRepositoryProvider = alnoTroDateRepositoryProvider;
  }

  @Override
  public GetSecondsPassedAfterLastRequestImpl get() {
    // The providers are read in the order the constructor takes them, and a new object is built on
    // every call.
    return newInstance(nowDateFactoryProvider.get(), alnoTroDateRepositoryProvider.get());
  }

  public static GetSecondsPassedAfterLastRequestImpl_Factory create(
      Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<AlnoTroDateRepository> alnoTroDateRepositoryProvider) {
    return new GetSecondsPassedAfterLastRequestImpl_Factory(nowDateFactoryProvider, alnoTroDateRepositoryProvider);
  }

  public static GetSecondsPassedAfterLastRequestImpl newInstance(NowDateFactory nowDateFactory,
      AlnoTroDateRepository alnoTroDateRepository) {
    return new GetSecondsPassedAfterLastRequestImpl(nowDateFactory, alnoTroDateRepository);
  }
}
