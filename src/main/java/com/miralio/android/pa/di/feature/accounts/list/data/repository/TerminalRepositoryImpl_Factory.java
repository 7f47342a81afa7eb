/*
 * Creates TerminalRepositoryImpl objects by taking a Terminal from the held provider and passing
 * it to the constructor through newInstance. Every get call builds a new repository. Any sharing
 * of instances must come from scoping applied outside this factory.
 */
package com.miralio.android.pa.di.feature.accounts.list.data.repository;

import com.miralio.android.pa.terminal.di.Terminal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalRepositoryImpl_Factory implements Factory<TerminalRepositoryImpl> {
  public final Provider<Terminal> terminalProvider;

  public TerminalRepositoryImpl_Factory(Provider<Terminal> terminalProvider) {
    this.terminalProvider = terminalProvider;
  }

  @Override
  public TerminalRepositoryImpl get() {
    // The Terminal is looked up at each call, not when the factory is constructed.
    return newInstance(terminalProvider.get());
  }

  public static TerminalRepositoryImpl_Factory create(Provider<Terminal> terminalProvider) {
    return new TerminalRepositoryImpl_Factory(terminalProvider);
  }

  public static TerminalRepositoryImpl newInstance(Terminal terminal) {
    return new TerminalRepositoryImpl(terminal);
  }
}
