/*
 * Builds WhiteThemeEnforcerImpl objects for Dagger from three dependencies: a
 * SystemNotPersistentThemeSwitcherFactory, a SavedThemeStorage and a ThemeSwitcherEnabledStorage.
 * The factory keeps one Provider per dependency. On each get(), it pulls a value from every
 * Provider and passes them to newInstance(), which calls the constructor. create() and the public
 * constructor are two ways to wire the same three Providers, and neither checks them for null.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils;

import com.miralio.features.themeswitcher.impl.switchers.data.storage.enabled.ThemeSwitcherEnabledStorage;
import com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme.SavedThemeStorage;
import com.miralio.features.themeswitcher.impl.switchers.presentation.utils.switcher.notpersistent.SystemNotPersistentThemeSwitcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WhiteThemeEnforcerImpl_Factory implements Factory<WhiteThemeEnforcerImpl> {
  public final Provider<SystemNotPersistentThemeSwitcherFactory> systemNotPersistentFactoryProvider;

  public final Provider<SavedThemeStorage> savedThemeStorageProvider;

  public final Provider<ThemeSwitcherEnabledStorage> enabledStorageProvider;

  // Stores the Providers without calling them, so no dependency is resolved until get() runs.
  public WhiteThemeEnforcerImpl_Factory(
      Provider<SystemNotPersistentThemeSwitcherFactory> systemNotPersistentFactoryProvider,
      Provider<SavedThemeStorage> savedThemeStorageProvider,
      Provider<ThemeSwitcherEnabledStorage> enabledStorageProvider) {
    this.systemNotPersistentFactoryProvider = systemNotPersistentFactoryProvider;
    this.savedThemeStorageProvider = savedThemeStorageProvider;
    this.enabledStorageProvider = enabledStorageProvider;
  }

  @Override
  public WhiteThemeEnforcerImpl get() {
    // Each get() asks all three Providers again and builds a new WhiteThemeEnforcerImpl. Java
    // evaluates the arguments left to right, in the same order as the constructor's parameters.
    return newInstance(systemNotPersistentFactoryProvider.get(), savedThemeStorageProvider.get(), enabledStorageProvider.get());
  }

  public static WhiteThemeEnforcerImpl_Factory create(
      Provider<SystemNotPersistentThemeSwitcherFactory> systemNotPersistentFactoryProvider,
      Provider<SavedThemeStorage> savedThemeStorageProvider,
      Provider<ThemeSwitcherEnabledStorage> enabledStorageProvider) {
    return new WhiteThemeEnforcerImpl_Factory(systemNotPersistentFactoryProvider, savedThemeStorageProvider, enabledStorageProvider);
  }

  // Static path that skips the Providers, for callers that already hold the three dependencies.
  public static WhiteThemeEnforcerImpl newInstance(
      SystemNotPersistentThemeSwitcherFactory systemNotPersistentFactory,
      SavedThemeStorage savedThemeStorage, ThemeSwitcherEnabledStorage enabledStorage) {
    return new WhiteThemeEnforcerImpl(systemNotPersistentFactory, savedThemeStorage, enabledStorage);
  }
}
