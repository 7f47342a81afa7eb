/*
 * Builds a ThemeRepositoryImpl from a SavedThemeStorage and a ThemeSwitcherEnabledStorage for
 * Dagger. get asks the saved-theme provider first, then the enabled-flag provider, and hands both
 * values to newInstance. newInstance calls the constructor every time, so each get yields a new
 * repository, although the storages it receives may be shared if their providers cache them.
 * create only wraps the two providers; newInstance builds straight from ready instances without
 * any provider.
 */
package com.miralio.features.themeswitcher.impl.switchers.data.repositories;

import com.miralio.features.themeswitcher.impl.switchers.data.storage.enabled.ThemeSwitcherEnabledStorage;
import com.miralio.features.themeswitcher.impl.switchers.data.storage.selectedtheme.SavedThemeStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeRepositoryImpl_Factory implements Factory<ThemeRepositoryImpl> {
  /**
   * Held as a raw Provider; the cast in get is only sound because the constructor takes a
   * Provider<SavedThemeStorage>.
   */
  public final Provider savedThemeStorageProvider;

  public final Provider themeSwitcherEnabledStorageProvider;

  public ThemeRepositoryImpl_Factory(
      Provider<SavedThemeStorage> savedThemeStorageProvider,
      Provider<ThemeSwitcherEnabledStorage> themeSwitcherEnabledStorageProvider) {
    this.savedThemeStorageProvider = savedThemeStorageProvider;
    this.themeSwitcherEnabledStorageProvider = themeSwitcherEnabledStorageProvider;
  }

  @Override
  public ThemeRepositoryImpl get() {
    // Each call pulls fresh values from both providers; nothing is cached in this factory.
    return newInstance((SavedThemeStorage) savedThemeStorageProvider.get(),
        (ThemeSwitcherEnabledStorage) themeSwitcherEnabledStorageProvider.get());
  }

  public static ThemeRepositoryImpl_Factory create(
      Provider<SavedThemeStorage> savedThemeStorageProvider,
      Provider<ThemeSwitcherEnabledStorage> themeSwitcherEnabledStorageProvider) {
    return new ThemeRepositoryImpl_Factory(savedThemeStorageProvider, themeSwitcherEnabledStorageProvider);
  }

  public static ThemeRepositoryImpl newInstance(SavedThemeStorage savedThemeStorage,
      ThemeSwitcherEnabledStorage themeSwitcherEnabledStorage) {
    return new ThemeRepositoryImpl(savedThemeStorage, themeSwitcherEnabledStorage);
  }
}
