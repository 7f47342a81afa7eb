/*
 * Builds AccountTradingEventsListener objects from three injected providers. The constructor or
 * create() stores the providers. Each get() then pulls a profile manager, an app config and
 * coroutine dispatchers from them and passes the values to newInstance(), which calls the
 * listener's constructor in that same argument order. No scope is recorded on the class, and the
 * factory caches nothing between calls.
 */
package com.miralio.android.pa.service.events.trading;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;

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
public final class AccountTradingEventsListener_Factory implements Factory<AccountTradingEventsListener> {
  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public AccountTradingEventsListener_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  // Resolves all three providers again on every call, so two calls give two listeners; whether
  // those listeners share dependencies depends only on how each provider is bound.
  @Override
  public AccountTradingEventsListener get() {
    return newInstance(profileManagerProvider.get(), appConfigProvider.get(), coroutineDispatchersProvider.get());
  }

  public static AccountTradingEventsListener_Factory create(
      Provider<ProfileManager> profileManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AccountTradingEventsListener_Factory(profileManagerProvider, appConfigProvider, coroutineDispatchersProvider);
  }

  // Lets callers that already hold the three dependencies build a listener without going through
  // providers.
  public static AccountTradingEventsListener newInstance(ProfileManager profileManager,
      AppConfig appConfig, CoroutineDispatchers coroutineDispatchers) {
    return new AccountTradingEventsListener(profileManager, appConfig, coroutineDispatchers);
  }
}
