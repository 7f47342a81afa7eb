/*
 * Builds ListenAndSelectAccountUseCaseImpl from three providers: account list, user config and
 * terminal. create() stores the providers. get() resolves all three and passes them to
 * newInstance(), the one place that calls the constructor. Callers that already hold the three
 * dependencies can call newInstance() directly.
 */
package com.miralio.android.pa.presentation.instruments.account.domain.usecases;

import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.domain.interactor.account.GetAccountList;
import com.miralio.android.pa.terminal.di.Terminal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenAndSelectAccountUseCaseImpl_Factory implements Factory<ListenAndSelectAccountUseCaseImpl> {
  public final Provider<GetAccountList> accountListProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<Terminal> terminalProvider;

  public ListenAndSelectAccountUseCaseImpl_Factory(Provider<GetAccountList> accountListProvider,
      Provider<UserConfig> userConfigProvider, Provider<Terminal> terminalProvider) {
    this.accountListProvider = accountListProvider;
    this.userConfigProvider = userConfigProvider;
    this.terminalProvider = terminalProvider;
  }

  @Override
  public ListenAndSelectAccountUseCaseImpl get() {
    // Arguments go in constructor order: account list, user config, terminal. The three types
    // differ, so a swapped order fails to compile rather than passing the wrong object.
    return newInstance(accountListProvider.get(), userConfigProvider.get(), terminalProvider.get());
  }

  public static ListenAndSelectAccountUseCaseImpl_Factory create(
      Provider<GetAccountList> accountListProvider, Provider<UserConfig> userConfigProvider,
      Provider<Terminal> terminalProvider) {
    return new ListenAndSelectAccountUseCaseImpl_Factory(accountListProvider, userConfigProvider, terminalProvider);
  }

  public static ListenAndSelectAccountUseCaseImpl newInstance(GetAccountList accountList,
      UserConfig userConfig, Terminal terminal) {
    return new ListenAndSelectAccountUseCaseImpl(accountList, userConfig, terminal);
  }
}
