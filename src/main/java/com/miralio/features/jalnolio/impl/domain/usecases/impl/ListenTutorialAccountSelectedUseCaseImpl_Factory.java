/*
 * Builds ListenTutorialAccountSelectedUseCaseImpl from the terminal connection and the JalnoLio
 * config. The two providers are stored at construction and queried only inside get(). get() passes
 * the resolved values to newInstance and so returns a new use case each time. create and
 * newInstance are the static entry points for building the factory or the use case directly.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl;

import com.miralio.features.jalnolio.impl.domain.JalnoLioConfig;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenTutorialAccountSelectedUseCaseImpl_Factory implements Factory<ListenTutorialAccountSelectedUseCaseImpl> {
  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<JalnoLioConfig> jalnoLioConfigProvider;

  public ListenTutorialAccountSelectedUseCaseImpl_Factory(
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<JalnoLioConfig> jalnoLioConfigProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.jalnoLioConfigProvider = jalnoLioConfigProvider;
  }

  @Override
  public ListenTutorialAccountSelectedUseCaseImpl get() {
    // Arguments resolve left to right, so the terminal connection is obtained before the config,
    // matching the constructor's parameter order.
    return newInstance(terminalConnectionProvider.get(), jalnoLioConfigProvider.get());
  }

  public static ListenTutorialAccountSelectedUseCaseImpl_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<JalnoLioConfig> jalnoLioConfigProvider) {
    return new ListenTutorialAccountSelectedUseCaseImpl_Factory(terminalConnectionProvider, jalnoLioConfigProvider);
  }

  public static ListenTutorialAccountSelectedUseCaseImpl newInstance(
      TerminalConnection terminalConnection, JalnoLioConfig jalnoLioConfig) {
    return new ListenTutorialAccountSelectedUseCaseImpl(terminalConnection, jalnoLioConfig);
  }
}
