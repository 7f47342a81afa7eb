/*
 * Supplies SelectTerminalAccountImpl objects to Dagger, each built around a Terminal taken from
 * the stored provider at the moment get() runs.
 */
package com.miralio.android.pa.di.feature.cymenex;

import com.miralio.android.pa.terminal.di.Terminal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectTerminalAccountImpl_Factory implements Factory<SelectTerminalAccountImpl> {
  public final Provider<Terminal> terminalProvider;

  public SelectTerminalAccountImpl_Factory(Provider<Terminal> terminalProvider) {
    this.terminalProvider = terminalProvider;
  }

  @Override
  public SelectTerminalAccountImpl get() {
    // Nothing is cached here: each call reads terminalProvider again and builds a new object, so
    // two results may hold different Terminal instances if the provider is unscoped.
    return newInstance(terminalProvider.get());
  }

  public static SelectTerminalAccountImpl_Factory create(Provider<Terminal> terminalProvider) {
    return new SelectTerminalAccountImpl_Factory(terminalProvider);
  }

  public static SelectTerminalAccountImpl newInstance(Terminal terminal) {
    return new SelectTerminalAccountImpl(terminal);
  }
}
