/*
 * Builds TerminalNavigatorImpl objects from three injected dependencies: ProfileManager,
 * FenveRenStorage and CameFromMtTerminalsListener. The constructor or create only stores one
 * Provider for each of them, and nothing is resolved until get runs. Then get pulls one value from
 * each provider and hands them to newInstance, which calls the TerminalNavigatorImpl constructor.
 */
package com.miralio.android.pa.terminal.utils;

import com.miralio.android.pa.analytics.CameFromMtTerminalsListener;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.tradingterminalswitcher.api.FenveRenStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TerminalNavigatorImpl_Factory implements Factory<TerminalNavigatorImpl> {
  /**
   * Providers are held rather than their values, so each get call asks them again. None is checked
   * for null here, so a null provider only shows up as a NullPointerException inside get.
   */
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<FenveRenStorage> fenveRenStorageProvider;

  public final Provider<CameFromMtTerminalsListener> cameFromMtTerminalsListenerProvider;

  public TerminalNavigatorImpl_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider,
      Provider<CameFromMtTerminalsListener> cameFromMtTerminalsListenerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.fenveRenStorageProvider = fenveRenStorageProvider;
    this.cameFromMtTerminalsListenerProvider = cameFromMtTerminalsListenerProvider;
  }

  @Override
  public TerminalNavigatorImpl get() {
    // Providers are read in newInstance's parameter order, and every call builds a new
    // TerminalNavigatorImpl; two calls give two navigators.
    return newInstance(profileManagerProvider.get(), fenveRenStorageProvider.get(), cameFromMtTerminalsListenerProvider.get());
  }

  public static TerminalNavigatorImpl_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider,
      Provider<CameFromMtTerminalsListener> cameFromMtTerminalsListenerProvider) {
    return new TerminalNavigatorImpl_Factory(profileManagerProvider, fenveRenStorageProvider, cameFromMtTerminalsListenerProvider);
  }

  /**
   * Lets a caller that already holds the three values build the navigator without going through
   * any provider.
   */
  public static TerminalNavigatorImpl newInstance(ProfileManager profileManager,
      FenveRenStorage fenveRenStorage,
      CameFromMtTerminalsListener cameFromMtTerminalsListener) {
    return new TerminalNavigatorImpl(profileManager, fenveRenStorage, cameFromMtTerminalsListener);
  }
}
