/*
 * Creates DataLoginRepository instances from five collaborators: an auth API, an email validator,
 * a sign-in password validator, a captcha data source and a secrets data source. Each provider is
 * held in its own final field and read only when get() runs. get() resolves them in that fixed
 * order and passes the results to newInstance, producing a fresh repository on each call.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.captcha.CaptchaDataSource;
import com.miralio.pa.data.datasource.network.api.token.AuthApi;
import com.miralio.pa.data.datasource.secrets.SecretsDataSource;
import com.miralio.pa.data.validator.EmailValidator;
import com.miralio.pa.data.validator.SignInPasswordValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, unlike
 * DataRegistrationRepository_Factory, so each injection of a DataLoginRepository receives a
 * separate object unless something caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataLoginRepository_Factory implements Factory<DataLoginRepository> {
  public final Provider<AuthApi> authApiProvider;

  public final Provider<EmailValidator> emailValidatorProvider;

  public final Provider<SignInPasswordValidator> signInPasswordValidatorProvider;

  public final Provider<CaptchaDataSource> captchaDataSourceProvider;

  public final Provider<SecretsDataSource> secretsDataSourceProvider;

  public DataLoginRepository_Factory(Provider<AuthApi> authApiProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<SignInPasswordValidator> signInPasswordValidatorProvider,
      Provider<CaptchaDataSource> captchaDataSourceProvider,
      Provider<SecretsDataSource> secretsDataSourceProvider) {
    this.authApiProvider = authApiProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.signInPasswordValidatorProvider = signInPasswordValidatorProvider;
    this.captchaDataSourceProvider = captchaDataSourceProvider;
    this.secretsDataSourceProvider = secretsDataSourceProvider;
  }

  @Override
  public DataLoginRepository get() {
    // Java evaluates the arguments left to right, so if one provider throws, the call stops before
    // the later providers are asked for anything.
    return newInstance(authApiProvider.get(), emailValidatorProvider.get(), signInPasswordValidatorProvider.get(), captchaDataSourceProvider.get(), secretsDataSourceProvider.get());
  }

  public static DataLoginRepository_Factory create(Provider<AuthApi> authApiProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<SignInPasswordValidator> signInPasswordValidatorProvider,
      Provider<CaptchaDataSource> captchaDataSourceProvider,
      Provider<SecretsDataSource> secretsDataSourceProvider) {
    return new DataLoginRepository_Factory(authApiProvider, emailValidatorProvider, signInPasswordValidatorProvider, captchaDataSourceProvider, secretsDataSourceProvider);
  }

  /**
   * Argument order mirrors the constructor call exactly; the two validators have distinct types,
   * so they cannot be swapped by mistake.
   */
  public static DataLoginRepository newInstance(AuthApi authApi, EmailValidator emailValidator,
      SignInPasswordValidator signInPasswordValidator, CaptchaDataSource captchaDataSource,
      SecretsDataSource secretsDataSource) {
    return new DataLoginRepository(authApi, emailValidator, signInPasswordValidator, captchaDataSource, secretsDataSource);
  }
}
