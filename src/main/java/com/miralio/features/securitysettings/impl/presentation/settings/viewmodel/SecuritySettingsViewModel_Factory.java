/*
 * Builds SecuritySettingsViewModel objects for Dagger from five providers, one for each
 * constructor argument. The constructor only stores the providers. Nothing is resolved until get()
 * runs: it asks each provider for a value and hands the five results to newInstance, which calls
 * the view model constructor. The static create method wraps a set of providers in a new factory,
 * and newInstance can also be called directly with ready objects.
 */
package com.miralio.features.securitysettings.impl.presentation.settings.viewmodel;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.factories.SecuritySettingsConfigFactory;
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsRouter;
import com.miralio.main.api.data.storage.SettingSecurityTypeBadgeStorage;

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
public final class SecuritySettingsViewModel_Factory implements Factory<SecuritySettingsViewModel> {
  // The five provider fields are read in get(), in the same order as the SecuritySettingsViewModel
  // constructor parameters (dispatchers, profile manager, router, config factory, badge storage).
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<SecuritySettingsRouter> routerProvider;

  public final Provider<SecuritySettingsConfigFactory> configFactoryProvider;

  public final Provider<SettingSecurityTypeBadgeStorage> storageProvider;

  public SecuritySettingsViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<SecuritySettingsRouter> routerProvider,
      Provider<SecuritySettingsConfigFactory> configFactoryProvider,
      Provider<SettingSecurityTypeBadgeStorage> storageProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.routerProvider = routerProvider;
    this.configFactoryProvider = configFactoryProvider;
    this.storageProvider = storageProvider;
  }

  // Every call resolves all five providers again and builds a new view model, so whether two view
  // models share a dependency depends only on how the injected providers are scoped.
  @Override
  public SecuritySettingsViewModel get() {
    return newInstance(dispatchersProvider.get(), profileManagerProvider.get(), routerProvider.get(), configFactoryProvider.get(), storageProvider.get());
  }

  // No null checks happen here; the providers are stored as given, so a null one fails only later,
  // when get() dereferences it.
  public static SecuritySettingsViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<SecuritySettingsRouter> routerProvider,
      Provider<SecuritySettingsConfigFactory> configFactoryProvider,
      Provider<SettingSecurityTypeBadgeStorage> storageProvider) {
    return new SecuritySettingsViewModel_Factory(dispatchersProvider, profileManagerProvider, routerProvider, configFactoryProvider, storageProvider);
  }

  public static SecuritySettingsViewModel newInstance(CoroutineDispatchers dispatchers,
      ProfileManager profileManager, SecuritySettingsRouter router,
      SecuritySettingsConfigFactory configFactory,
      SettingSecurityTypeBadgeStorage storage) {
    return new SecuritySettingsViewModel(dispatchers, profileManager, router, configFactory, storage);
  }
}
