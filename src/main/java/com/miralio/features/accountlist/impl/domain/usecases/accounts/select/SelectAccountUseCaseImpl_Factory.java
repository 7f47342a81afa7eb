/*
 * Supplies SelectAccountUseCaseImpl objects to Dagger. Unlike the sibling factories, its one
 * dependency is a TerminalConnection rather than a repository. That connection is fetched from the
 * provider on each get() and handed to newInstance.
 */
package com.miralio.features.accountlist.impl.domain.usecases.accounts.select;

import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAccountUseCaseImpl_Factory implements Factory<SelectAccountUseCaseImpl> {
  /**
   * Held unresolved, so building this factory never touches the connection itself.
   */
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public SelectAccountUseCaseImpl_Factory(
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public SelectAccountUseCaseImpl get() {
    // Each call builds a new use case object; whether the connection is shared depends on its
    // binding.
    return newInstance(terminalConnectionProvider.get());
  }

  public static SelectAccountUseCaseImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new SelectAccountUseCaseImpl_Factory(terminalConnectionProvider);
  }

  public static SelectAccountUseCaseImpl newInstance(TerminalConnection terminalConnection) {
    return new SelectAccountUseCaseImpl(terminalConnection);
  }
}
