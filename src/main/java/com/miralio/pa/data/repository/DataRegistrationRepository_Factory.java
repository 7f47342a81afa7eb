/*
 * Builds a DataRegistrationRepository from an AuthApi, a BackendApi and a CaptchaDataSource. get()
 * resolves them in that order and hands them to newInstance. This is the only factory in the
 * document whose scope metadata names javax.inject.Singleton.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.captcha.CaptchaDataSource;
import com.miralio.pa.data.datasource.network.api.BackendApi;
import com.miralio.pa.data.datasource.network.api.token.AuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here only as metadata: get() still constructs a new repository
 * on every call, so a single shared instance depends on the caller wrapping this factory in a
 * caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRegistrationRepository_Factory implements Factory<DataRegistrationRepository> {
  public final Provider<AuthApi> authApiProvider;

  public final Provider<BackendApi> backendApiProvider;

  public final Provider<CaptchaDataSource> captchaDataSourceProvider;

  public DataRegistrationRepository_Factory(Provider<AuthApi> authApiProvider,
      Provider<BackendApi> backendApiProvider,
      Provider<CaptchaDataSource> captchaDataSourceProvider) {
    this.authApiProvider = authApiProvider;
    this.backendApiProvider = backendApiProvider;
    this.captchaDataSourceProvider = captchaDataSourceProvider;
  }

  @Override
  public DataRegistrationRepository get() {
    // Each of the three providers is called once per get(), and a failure in an earlier one
    // prevents the later ones from being asked.
    return newInstance(authApiProvider.get(), backendApiProvider.get(), captchaDataSourceProvider.get());
  }

  public static DataRegistrationRepository_Factory create(Provider<AuthApi> authApiProvider,
      Provider<BackendApi> backendApiProvider,
      Provider<CaptchaDataSource> captchaDataSourceProvider) {
    return new DataRegistrationRepository_Factory(authApiProvider, backendApiProvider, captchaDataSourceProvider);
  }

  public static DataRegistrationRepository newInstance(AuthApi authApi, BackendApi backendApi,
      CaptchaDataSource captchaDataSource) {
    return new DataRegistrationRepository(authApi, backendApi, captchaDataSource);
  }
}
