/*
 * Creates DataAccountRepository objects from four dependencies: a Profile, the BackendApi, an
 * AccountDao and an AccountPasswordValidator. Each dependency sits behind its own provider. get()
 * resolves all four and forwards them to newInstance(), which passes them unchanged to the
 * repository constructor. No result is kept, so every get() builds a separate repository.
 */
package com.miralio.pa.data.repository.account;

import com.miralio.android.pa.api.model.Profile;
import com.miralio.pa.data.datasource.network.api.BackendApi;
import com.miralio.pa.data.validator.AccountPasswordValidator;
import com.miralio.storage.dao.AccountDao;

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
public final class DataAccountRepository_Factory implements Factory<DataAccountRepository> {
  public final Provider<Profile> profileProvider;

  public final Provider<BackendApi> backendApiProvider;

  public final Provider<AccountDao> accountDaoProvider;

  public final Provider<AccountPasswordValidator> accountPasswordValidatorProvider;

  public DataAccountRepository_Factory(Provider<Profile> profileProvider,
      Provider<BackendApi> backendApiProvider, Provider<AccountDao> accountDaoProvider,
      Provider<AccountPasswordValidator> accountPasswordValidatorProvider) {
    this.profileProvider = profileProvider;
    this.backendApiProvider = backendApiProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.accountPasswordValidatorProvider = accountPasswordValidatorProvider;
  }

  @Override
  public DataAccountRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order profile,
    // backend API, DAO, validator. If one of them throws, the rest are not queried and no
    // repository is built.
    return newInstance(profileProvider.get(), backendApiProvider.get(), accountDaoProvider.get(), accountPasswordValidatorProvider.get());
  }

  public static DataAccountRepository_Factory create(Provider<Profile> profileProvider,
      Provider<BackendApi> backendApiProvider, Provider<AccountDao> accountDaoProvider,
      Provider<AccountPasswordValidator> accountPasswordValidatorProvider) {
    return new DataAccountRepository_Factory(profileProvider, backendApiProvider, accountDaoProvider, accountPasswordValidatorProvider);
  }

  // Parameter order must match the repository constructor, and newInstance() does no checks of its
  // own, so whatever arguments it receives, nulls included, reach the constructor as they are.
  public static DataAccountRepository newInstance(Profile profile, BackendApi backendApi,
      AccountDao accountDao, AccountPasswordValidator accountPasswordValidator) {
    return new DataAccountRepository(profile, backendApi, accountDao, accountPasswordValidator);
  }
}
