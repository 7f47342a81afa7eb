/*
 * Dagger factory that supplies the NotificationRepository binding by passing a
 * MiralioNotificationRepository to ProfileModule.provideMiralioNotificationEndpoint. ScopeMetadata
 * tags it ProfileScope, yet get() keeps nothing between calls; holding one repository per profile
 * scope is up to the component that caches the factory's output. The module instance is fixed at
 * construction and reused for every call.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.notifications.NotificationRepository;
import com.miralio.pa.data.repository.MiralioNotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideMiralioNotificationEndpointFactory implements Factory<NotificationRepository> {
  public final ProfileModule module;

  /**
   * Held as a Provider so no repository is built when the factory is constructed.
   */
  public final Provider<MiralioNotificationRepository> repositoryProvider;

  public ProfileModule_ProvideMiralioNotificationEndpointFactory(ProfileModule module,
      Provider<MiralioNotificationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationRepository get() {
    // MiralioNotificationRepository is requested each time get() runs.
    return provideMiralioNotificationEndpoint(module, repositoryProvider.get());
  }

  /**
   * Creates the factory without touching either argument; both are used only when get() runs.
   */
  public static ProfileModule_ProvideMiralioNotificationEndpointFactory create(ProfileModule module,
      Provider<MiralioNotificationRepository> repositoryProvider) {
    return new ProfileModule_ProvideMiralioNotificationEndpointFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException if provideMiralioNotificationEndpoint() returns null, so consumers
   * always receive a repository.
   */
  public static NotificationRepository provideMiralioNotificationEndpoint(ProfileModule instance,
      MiralioNotificationRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiralioNotificationEndpoint(repository));
  }
}
