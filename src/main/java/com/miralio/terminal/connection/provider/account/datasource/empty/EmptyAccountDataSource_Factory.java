/*
 * Builds EmptyAccountDataSource from an AccountModel supplied through an injected provider. The
 * factory keeps the provider rather than the model, so each get() fetches the model at call time
 * and wraps it in a fresh, unscoped data source. newInstance() performs the same construction when
 * the model is already in hand.
 */
package com.miralio.terminal.connection.provider.account.datasource.empty;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmptyAccountDataSource_Factory implements Factory<EmptyAccountDataSource> {
  public final Provider<AccountModel> accountModelProvider;

  public EmptyAccountDataSource_Factory(Provider<AccountModel> accountModelProvider) {
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public EmptyAccountDataSource get() {
    return newInstance(accountModelProvider.get());
  }

  public static EmptyAccountDataSource_Factory create(
      Provider<AccountModel> accountModelProvider) {
    return new EmptyAccountDataSource_Factory(accountModelProvider);
  }

  public static EmptyAccountDataSource newInstance(AccountModel accountModel) {
    return new EmptyAccountDataSource(accountModel);
  }
}
