/*
 * Builds JalnoLioConfigImpl objects for Dagger from a UserConfig and an AppConfig. get() pulls one
 * of each from the stored providers and passes them to the constructor through newInstance.
 */
package com.miralio.android.pa.di.feature.jalnolio;

import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ProfileScope is recorded here, yet get() still builds a new JalnoLioConfigImpl on every
 * call. Reuse within a profile has to come from whatever wraps this factory.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JalnoLioConfigImpl_Factory implements Factory<JalnoLioConfigImpl> {
  // Held as a provider so the UserConfig is looked up when get() runs, not when the factory is
  // made.
  public final Provider<UserConfig> userConfigProvider;

  public final Provider<AppConfig> appConfigProvider;

  public JalnoLioConfigImpl_Factory(Provider<UserConfig> userConfigProvider,
      Provider<AppConfig> appConfigProvider) {
    this.userConfigProvider = userConfigProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public JalnoLioConfigImpl get() {
    // UserConfig is requested before AppConfig; a failure in the first stops the second from being
    // asked.
    return newInstance(userConfigProvider.get(), appConfigProvider.get());
  }

  public static JalnoLioConfigImpl_Factory create(Provider<UserConfig> userConfigProvider,
      Provider<AppConfig> appConfigProvider) {
    // Each call wraps the given providers in a separate factory.
    return new JalnoLioConfigImpl_Factory(userConfigProvider, appConfigProvider);
  }

  public static JalnoLioConfigImpl newInstance(UserConfig userConfig, AppConfig appConfig) {
    return new JalnoLioConfigImpl(userConfig, appConfig);
  }
}
