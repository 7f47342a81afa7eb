/*
 * Builds UserConfigProviderImpl for Dagger from eight Providers: experiments, app config, build
 * config, a preference storage factory, a hash factory, login, profile and sign-up. The
 * constructor and create() only keep the Providers. get() resolves one value from each in
 * parameter order and forwards them to newInstance(), which calls the UserConfigProviderImpl
 * constructor. The Singleton scope is declared only as metadata, and this class creates a new
 * object on every get(), so any sharing of one instance has to come from outside this class.
 */
package com.miralio.commons.config.user.impl;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.buildconfig.BuildConfig;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.commons.hash.api.HashFactory;
import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository;
import com.miralio.persistance.keyvalue.PreferenceKeyValueStorageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserConfigProviderImpl_Factory implements Factory<UserConfigProviderImpl> {
  public final Provider<ExperimentManager> experimentManagerProvider;

  // AppConfig also arrives through a Provider, so the config this object receives is whatever that
  // binding returns when get() runs.
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<BuildConfig> buildConfigProvider;

  public final Provider<PreferenceKeyValueStorageFactory> preferenceKeyValueStorageFactoryProvider;

  public final Provider<HashFactory> hashFactoryProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<SignUpRepository> signUpRepositoryProvider;

  // The constructor only assigns fields and creates or checks no dependency, so a broken binding
  // shows up only when get() runs.
  public UserConfigProviderImpl_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<BuildConfig> buildConfigProvider,
      Provider<PreferenceKeyValueStorageFactory> preferenceKeyValueStorageFactoryProvider,
      Provider<HashFactory> hashFactoryProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SignUpRepository> signUpRepositoryProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.preferenceKeyValueStorageFactoryProvider = preferenceKeyValueStorageFactoryProvider;
    this.hashFactoryProvider = hashFactoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
  }

  @Override
  public UserConfigProviderImpl get() {
    // The Provider calls run left to right in parameter order; an exception from any one of them
    // stops the remaining calls, and no UserConfigProviderImpl is built.
    return newInstance(experimentManagerProvider.get(), appConfigProvider.get(), buildConfigProvider.get(), preferenceKeyValueStorageFactoryProvider.get(), hashFactoryProvider.get(), loginManagerProvider.get(), profileManagerProvider.get(), signUpRepositoryProvider.get());
  }

  // Each call wraps the given eight Providers in a new factory, since the factory carries them as
  // state and so cannot be one shared instance.
  public static UserConfigProviderImpl_Factory create(
      Provider<ExperimentManager> experimentManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<BuildConfig> buildConfigProvider,
      Provider<PreferenceKeyValueStorageFactory> preferenceKeyValueStorageFactoryProvider,
      Provider<HashFactory> hashFactoryProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SignUpRepository> signUpRepositoryProvider) {
    return new UserConfigProviderImpl_Factory(experimentManagerProvider, appConfigProvider, buildConfigProvider, preferenceKeyValueStorageFactoryProvider, hashFactoryProvider, loginManagerProvider, profileManagerProvider, signUpRepositoryProvider);
  }

  // This takes already-resolved values, so a caller holding them can build the object without
  // Providers; the values reach the constructor positionally in this same order.
  public static UserConfigProviderImpl newInstance(ExperimentManager experimentManager,
      AppConfig appConfig, BuildConfig buildConfig,
      PreferenceKeyValueStorageFactory preferenceKeyValueStorageFactory,
      HashFactory hashFactory, LoginManager loginManager, ProfileManager profileManager,
      SignUpRepository signUpRepository) {
    return new UserConfigProviderImpl(experimentManager, appConfig, buildConfig, preferenceKeyValueStorageFactory, hashFactory, loginManager, profileManager, signUpRepository);
  }
}
