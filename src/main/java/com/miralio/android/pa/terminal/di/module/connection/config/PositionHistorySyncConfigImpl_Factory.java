/*
 * Builds PositionHistorySyncConfigImpl objects from an AccountModel and a UserConfig. The
 * component can call create once to get a reusable factory whose get pulls both dependencies from
 * their providers. It can also call newInstance directly with values it already holds. Both routes
 * end in the same constructor call.
 */
package com.miralio.android.pa.terminal.di.module.connection.config;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.config.user.api.UserConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PositionHistorySyncConfigImpl_Factory implements Factory<PositionHistorySyncConfigImpl> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<UserConfig> userConfigProvider;

  public PositionHistorySyncConfigImpl_Factory(Provider<AccountModel> accountModelProvider,
      Provider<UserConfig> userConfigProvider) {
    this.accountModelProvider = accountModelProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public PositionHistorySyncConfigImpl get() {
    // Both providers are asked again on every call, and a new object is returned each time. The
    // empty ScopeMetadata means no scope is recorded for this binding.
    return newInstance(accountModelProvider.get(), userConfigProvider.get());
  }

  public static PositionHistorySyncConfigImpl_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<UserConfig> userConfigProvider) {
    return new PositionHistorySyncConfigImpl_Factory(accountModelProvider, userConfigProvider);
  }

  public static PositionHistorySyncConfigImpl newInstance(AccountModel accountModel,
      UserConfig userConfig) {
    return new PositionHistorySyncConfigImpl(accountModel, userConfig);
  }
}
