/*
 * Turns a Terminal into the TerminalConnection the profile graph exposes by delegating to
 * ProfileModule.provideTerminalConnection. The component builds this through create, keeping the
 * module and a Terminal provider. Each get resolves the Terminal first and then calls the module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideTerminalConnectionFactory implements Factory<TerminalConnection> {
  public final ProfileModule module;

  public final Provider<Terminal> terminalProvider;

  public ProfileModule_ProvideTerminalConnectionFactory(ProfileModule module,
      Provider<Terminal> terminalProvider) {
    this.module = module;
    this.terminalProvider = terminalProvider;
  }

  @Override
  public TerminalConnection get() {
    return provideTerminalConnection(module, terminalProvider.get());
  }

  public static ProfileModule_ProvideTerminalConnectionFactory create(ProfileModule module,
      Provider<Terminal> terminalProvider) {
    return new ProfileModule_ProvideTerminalConnectionFactory(module, terminalProvider);
  }

  /**
   * This static entry can be called without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so a null connection never reaches an
   * injection site.
   */
  public static TerminalConnection provideTerminalConnection(ProfileModule instance,
      Terminal terminal) {
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalConnection(terminal));
  }
}
