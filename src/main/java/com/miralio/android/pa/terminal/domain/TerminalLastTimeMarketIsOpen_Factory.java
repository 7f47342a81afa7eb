/*
 * Builds TerminalLastTimeMarketIsOpen for Dagger: create() stores a Terminal provider, and each
 * get() pulls one Terminal from it and hands it to newInstance, which calls the constructor.
 */
package com.miralio.android.pa.terminal.domain;

import com.miralio.android.pa.terminal.di.Terminal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ProfileScope is recorded here only as metadata; get() still constructs a new object per call, so
 * per-profile sharing must come from whatever wraps this factory.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TerminalLastTimeMarketIsOpen_Factory implements Factory<TerminalLastTimeMarketIsOpen> {
  public final Provider<Terminal> terminalProvider;

  public TerminalLastTimeMarketIsOpen_Factory(Provider<Terminal> terminalProvider) {
    this.terminalProvider = terminalProvider;
  }

  @Override
  public TerminalLastTimeMarketIsOpen get() {
    return newInstance(terminalProvider.get());
  }

  public static TerminalLastTimeMarketIsOpen_Factory create(Provider<Terminal> terminalProvider) {
    return new TerminalLastTimeMarketIsOpen_Factory(terminalProvider);
  }

  public static TerminalLastTimeMarketIsOpen newInstance(Terminal terminal) {
    return new TerminalLastTimeMarketIsOpen(terminal);
  }
}
