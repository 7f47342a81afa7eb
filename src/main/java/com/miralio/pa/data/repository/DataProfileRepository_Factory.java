/*
 * Creates a DataProfileRepository from a LoginManager and a BackendApi. In get(), the login
 * manager is resolved before the backend API, and both go to newInstance, which calls the
 * constructor with the same order.
 */
package com.miralio.pa.data.repository;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.pa.data.datasource.network.api.BackendApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataProfileRepository_Factory implements Factory<DataProfileRepository> {
  /**
   * Requested by its declared LoginManager type, so any object bound to that type is accepted.
   */
  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<BackendApi> backendApiProvider;

  public DataProfileRepository_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<BackendApi> backendApiProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public DataProfileRepository get() {
    return newInstance(loginManagerProvider.get(), backendApiProvider.get());
  }

  /**
   * Stores both providers without calling them; nothing is resolved until get() runs.
   */
  public static DataProfileRepository_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<BackendApi> backendApiProvider) {
    return new DataProfileRepository_Factory(loginManagerProvider, backendApiProvider);
  }

  public static DataProfileRepository newInstance(LoginManager loginManager,
      BackendApi backendApi) {
    return new DataProfileRepository(loginManager, backendApi);
  }
}
