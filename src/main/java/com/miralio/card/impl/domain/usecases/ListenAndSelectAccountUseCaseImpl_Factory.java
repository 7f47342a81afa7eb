/*
 * Assembles ListenAndSelectAccountUseCaseImpl objects from three collaborators: an account list
 * interactor, the account card terminal provider and the user configuration. The factory keeps one
 * Provider for each, and get resolves all three in a fixed order and passes them to newInstance,
 * which calls the constructor with the same order.
 */
package com.miralio.card.impl.domain.usecases;

import com.miralio.android.pa.domain.interactor.account.GetAccountList;
import com.miralio.card.impl.domain.AccountCardTerminalProvider;
import com.miralio.commons.config.user.api.UserConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenAndSelectAccountUseCaseImpl_Factory implements Factory<ListenAndSelectAccountUseCaseImpl> {
  public final Provider<GetAccountList> getAccountListProvider;

  /**
   * Unlike its siblings, this name lacks the Provider suffix, yet the field is still a Provider of
   * AccountCardTerminalProvider and not the terminal provider itself.
   */
  public final Provider<AccountCardTerminalProvider> accountCardTerminalProvider;

  public final Provider<UserConfig> userConfigProvider;

  public ListenAndSelectAccountUseCaseImpl_Factory(Provider<GetAccountList> getAccountListProvider,
      Provider<AccountCardTerminalProvider> accountCardTerminalProvider,
      Provider<UserConfig> userConfigProvider) {
    this.getAccountListProvider = getAccountListProvider;
    this.accountCardTerminalProvider = accountCardTerminalProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public ListenAndSelectAccountUseCaseImpl get() {
    // Providers are queried left to right, getAccountList first and userConfig last; each call
    // builds a new use case with freshly resolved dependencies.
    return newInstance(getAccountListProvider.get(), accountCardTerminalProvider.get(), userConfigProvider.get());
  }

  public static ListenAndSelectAccountUseCaseImpl_Factory create(
      Provider<GetAccountList> getAccountListProvider,
      Provider<AccountCardTerminalProvider> accountCardTerminalProvider,
      Provider<UserConfig> userConfigProvider) {
    return new ListenAndSelectAccountUseCaseImpl_Factory(getAccountListProvider, accountCardTerminalProvider, userConfigProvider);
  }

  public static ListenAndSelectAccountUseCaseImpl newInstance(GetAccountList getAccountList,
      AccountCardTerminalProvider accountCardTerminalProvider, UserConfig userConfig) {
    return new ListenAndSelectAccountUseCaseImpl(getAccountList, accountCardTerminalProvider, userConfig);
  }
}
