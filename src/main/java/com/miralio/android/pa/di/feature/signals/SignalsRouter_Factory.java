/*
 * Creates SignalsRouter objects from a Navigator and a Terminal, each pulled from its own provider
 * whenever get is called; create and the constructor only store the two providers.
 */
package com.miralio.android.pa.di.feature.signals;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.terminal.di.Terminal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignalsRouter_Factory implements Factory<SignalsRouter> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<Terminal> terminalProvider;

  public SignalsRouter_Factory(Provider<Navigator> navigatorProvider,
      Provider<Terminal> terminalProvider) {
    this.navigatorProvider = navigatorProvider;
    this.terminalProvider = terminalProvider;
  }

  @Override
  public SignalsRouter get() {
    // The navigator is resolved before the terminal, matching the SignalsRouter constructor's
    // parameter order, and a new router is returned on each call.
    return newInstance(navigatorProvider.get(), terminalProvider.get());
  }

  public static SignalsRouter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<Terminal> terminalProvider) {
    return new SignalsRouter_Factory(navigatorProvider, terminalProvider);
  }

  public static SignalsRouter newInstance(Navigator navigator, Terminal terminal) {
    return new SignalsRouter(navigator, terminal);
  }
}
