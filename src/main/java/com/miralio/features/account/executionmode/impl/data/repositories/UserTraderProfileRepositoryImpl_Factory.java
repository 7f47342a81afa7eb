/*
 * Supplies UserTraderProfileRepositoryImpl instances to Dagger from a Provider of
 * UserTraderProfileApi: get() pulls an API object from the provider and hands it to newInstance,
 * which invokes the constructor. create only wraps the provider, so nothing is fetched until get()
 * runs.
 */
package com.miralio.features.account.executionmode.impl.data.repositories;

import com.miralio.features.account.executionmode.impl.data.api.UserTraderProfileApi;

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
public final class UserTraderProfileRepositoryImpl_Factory implements Factory<UserTraderProfileRepositoryImpl> {
  public final Provider<UserTraderProfileApi> userTraderProfileApiProvider;

  public UserTraderProfileRepositoryImpl_Factory(
      Provider<UserTraderProfileApi> userTraderProfileApiProvider) {
    this.userTraderProfileApiProvider = userTraderProfileApiProvider;
  }

  @Override
  public UserTraderProfileRepositoryImpl get() {
    // A fresh repository is built on each call; any sharing of the API object comes from the
    // provider, not from this factory.
    return newInstance(userTraderProfileApiProvider.get());
  }

  public static UserTraderProfileRepositoryImpl_Factory create(
      Provider<UserTraderProfileApi> userTraderProfileApiProvider) {
    return new UserTraderProfileRepositoryImpl_Factory(userTraderProfileApiProvider);
  }

  public static UserTraderProfileRepositoryImpl newInstance(UserTraderProfileApi userTraderProfileApi) {
    return new UserTraderProfileRepositoryImpl(userTraderProfileApi);
  }
}
