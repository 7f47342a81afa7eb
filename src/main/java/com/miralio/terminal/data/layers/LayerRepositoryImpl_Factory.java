/*
 * Creates LayerRepositoryImpl objects from a Profile and a LayerDao, each pulled from its own
 * Provider on every get() call and passed in that order to newInstance(). The scope metadata ties
 * the binding to TerminalScope; the factory itself caches nothing and returns a new repository per
 * call.
 */
package com.miralio.terminal.data.layers;

import com.miralio.android.pa.api.model.Profile;
import com.miralio.storage.dao.LayerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LayerRepositoryImpl_Factory implements Factory<LayerRepositoryImpl> {
  public final Provider<Profile> profileProvider;

  public final Provider<LayerDao> layerDaoProvider;

  public LayerRepositoryImpl_Factory(Provider<Profile> profileProvider,
      Provider<LayerDao> layerDaoProvider) {
    this.profileProvider = profileProvider;
    this.layerDaoProvider = layerDaoProvider;
  }

  @Override
  public LayerRepositoryImpl get() {
    return newInstance(profileProvider.get(), layerDaoProvider.get());
  }

  public static LayerRepositoryImpl_Factory create(Provider<Profile> profileProvider,
      Provider<LayerDao> layerDaoProvider) {
    return new LayerRepositoryImpl_Factory(profileProvider, layerDaoProvider);
  }

  // Parameter order, profile then layerDao, must match the LayerRepositoryImpl constructor,
  // because both get() and any direct caller rely on it.
  public static LayerRepositoryImpl newInstance(Profile profile, LayerDao layerDao) {
    return new LayerRepositoryImpl(profile, layerDao);
  }
}
