/*
 * Supplies PasswordLifecycleListener objects for Dagger from a ProfileManager and an
 * EntryNavigator. get reads the profile manager provider and then the navigator provider, and
 * passes both to newInstance, which calls the constructor with them in that order. Although
 * ScopeMetadata names the Singleton scope, nothing here stores a built listener.
 */
package com.miralio.android.pa.service;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.features.entry.api.EntryNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PasswordLifecycleListener_Factory implements Factory<PasswordLifecycleListener> {
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<EntryNavigator> entryNavigatorProvider;

  public PasswordLifecycleListener_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<EntryNavigator> entryNavigatorProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.entryNavigatorProvider = entryNavigatorProvider;
  }

  /**
   * If the profile manager provider throws, the navigator provider is never queried, because Java
   * evaluates arguments left to right.
   */
  @Override
  public PasswordLifecycleListener get() {
    return newInstance(profileManagerProvider.get(), entryNavigatorProvider.get());
  }

  public static PasswordLifecycleListener_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<EntryNavigator> entryNavigatorProvider) {
    return new PasswordLifecycleListener_Factory(profileManagerProvider, entryNavigatorProvider);
  }

  public static PasswordLifecycleListener newInstance(ProfileManager profileManager,
      EntryNavigator entryNavigator) {
    return new PasswordLifecycleListener(profileManager, entryNavigator);
  }
}
