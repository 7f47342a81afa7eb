/*
 * Builds Terminal objects from a TerminalComponent.Builder and a ProfileManager. The factory
 * stores a provider for each, and every get() resolves both and passes them to newInstance(),
 * which calls the Terminal constructor. The ProfileScope recorded on the class is not enforced
 * here, since the factory keeps no instance.
 */
package com.miralio.android.pa.terminal.di;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.terminal.di.component.TerminalComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Terminal_Factory implements Factory<Terminal> {
  public final Provider<TerminalComponent.Builder> terminalComponentBuilderProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public Terminal_Factory(
      Provider<TerminalComponent.Builder> terminalComponentBuilderProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.terminalComponentBuilderProvider = terminalComponentBuilderProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  // Asks the builder provider again on every call, so whether two Terminals get the same builder
  // depends only on how that provider is bound.
  @Override
  public Terminal get() {
    return newInstance(terminalComponentBuilderProvider.get(), profileManagerProvider.get());
  }

  public static Terminal_Factory create(
      Provider<TerminalComponent.Builder> terminalComponentBuilderProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new Terminal_Factory(terminalComponentBuilderProvider, profileManagerProvider);
  }

  public static Terminal newInstance(TerminalComponent.Builder terminalComponentBuilder,
      ProfileManager profileManager) {
    return new Terminal(terminalComponentBuilder, profileManager);
  }
}
