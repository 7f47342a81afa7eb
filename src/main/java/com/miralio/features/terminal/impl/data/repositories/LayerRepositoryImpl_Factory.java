/*
 * Builds LayerRepositoryImpl from a Profile and a LayerDao. The scope marker names the terminal
 * scope, but get() itself does no caching. It constructs a new repository on each call, resolving
 * the profile before the DAO.
 */
package com.miralio.features.terminal.impl.data.repositories;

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
public final class LayerRepositoryImpl_Factory implements Factory<LayerRepositoryImpl> {
  /**
   * The Profile is read from its provider at each get(), so a repository is tied to whichever
   * profile that provider returns when the repository is constructed.
   */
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

  public static LayerRepositoryImpl newInstance(Profile profile, LayerDao layerDao) {
    return new LayerRepositoryImpl(profile, layerDao);
  }
}
