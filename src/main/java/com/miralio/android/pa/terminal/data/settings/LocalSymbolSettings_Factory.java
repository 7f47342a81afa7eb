/*
 * Builds LocalSymbolSettings around a PreferredInstrumentsDao. get asks the DAO provider on every
 * call and constructs a new settings object through newInstance. create wraps a given provider in
 * a new factory.
 */
package com.miralio.android.pa.terminal.data.settings;

import com.miralio.storage.dao.PreferredInstrumentsDao;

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
    "KotlinInternalInJava"
})
public final class LocalSymbolSettings_Factory implements Factory<LocalSymbolSettings> {
  private final Provider<PreferredInstrumentsDao> storageProvider;

  public LocalSymbolSettings_Factory(Provider<PreferredInstrumentsDao> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public LocalSymbolSettings get() {
    // A fresh settings object is made per call, although the DAO it wraps may be shared, depending
    // on the provider's scope.
    return newInstance(storageProvider.get());
  }

  public static LocalSymbolSettings_Factory create(
      Provider<PreferredInstrumentsDao> storageProvider) {
    return new LocalSymbolSettings_Factory(storageProvider);
  }

  // Accepts a ready DAO and bypasses the provider.
  public static LocalSymbolSettings newInstance(PreferredInstrumentsDao storage) {
    return new LocalSymbolSettings(storage);
  }
}
