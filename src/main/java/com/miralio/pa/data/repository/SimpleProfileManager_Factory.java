/*
 * Supplies SimpleProfileManager objects built around a ProfileRepository. The constructor or
 * create() stores a provider, get() resolves it and passes the result to newInstance(), and
 * newInstance() calls the constructor directly. Nothing is cached, so each get() yields a new
 * manager.
 */
package com.miralio.pa.data.repository;

import com.miralio.android.pa.api.repository.kyc.ProfileRepository;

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
    "rawtypes"
})
public final class SimpleProfileManager_Factory implements Factory<SimpleProfileManager> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public SimpleProfileManager_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SimpleProfileManager get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static SimpleProfileManager_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SimpleProfileManager_Factory(profileRepositoryProvider);
  }

  public static SimpleProfileManager newInstance(ProfileRepository profileRepository) {
    return new SimpleProfileManager(profileRepository);
  }
}
