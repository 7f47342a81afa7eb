/*
 * Creates RequestToChangePasswordUseCaseImpl objects from providers of AlnoTroDateRepository,
 * AlnoTroRepository and NowDateFactory. The factory keeps the three providers and reads nothing
 * from them until get() is called. get() then fetches one value from each and hands them to
 * newInstance, which calls the constructor in the same order: date repository, repository, date
 * factory. Nothing here stores the built object, so each get() yields a new instance.
 */
package com.miralio.account.changetradingpassword.impl.domain.usecases.request;

import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroDateRepository;
import com.miralio.account.changetradingpassword.impl.domain.repositories.AlnoTroRepository;
import com.miralio.commons.date.api.NowDateFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestToChangePasswordUseCaseImpl_Factory implements Factory<RequestToChangePasswordUseCaseImpl> {
  public final Provider<AlnoTroDateRepository> alnoTroDateRepositoryProvider;

  public final Provider<AlnoTroRepository> alnoTroRepositoryProvider;

  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public RequestToChangePasswordUseCaseImpl_Factory(
      Provider<AlnoTroDateRepository> alnoTroDateRepositoryProvider,
      Provider<AlnoTroRepository> alnoTroRepositoryProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    this.alnoTroDateRepositoryProvider = alnoTroDateRepositoryProvider;
    this.alnoTroRepositoryProvider = alnoTroRepositoryProvider;
    this.nowDateFactoryProvider = nowDateFactoryProvider;
  }

  @Override
  public RequestToChangePasswordUseCaseImpl get() {
    // Java evaluates these arguments left to right, so if the third provider throws, the first two
    // have already been asked for values and no instance is built.
    return newInstance(alnoTroDateRepositoryProvider.get(), alnoTroRepositoryProvider.get(), nowDateFactoryProvider.get());
  }

  public static RequestToChangePasswordUseCaseImpl_Factory create(
      Provider<AlnoTroDateRepository> alnoTroDateRepositoryProvider,
      Provider<AlnoTroRepository> alnoTroRepositoryProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    return new RequestToChangePasswordUseCaseImpl_Factory(alnoTroDateRepositoryProvider, alnoTroRepositoryProvider, nowDateFactoryProvider);
  }

  /**
   * Lets a caller that already holds the three values build the use case without any providers.
   */
  public static RequestToChangePasswordUseCaseImpl newInstance(
      AlnoTroDateRepository alnoTroDateRepository,
      AlnoTroRepository alnoTroRepository, NowDateFactory nowDateFactory) {
    return new RequestToChangePasswordUseCaseImpl(alnoTroDateRepository, alnoTroRepository, nowDateFactory);
  }
}
