/*
 * Builds NotificationButtonMapper, whose single dependency is a UrlValidator drawn from a stored
 * Provider on each get. No scope is declared, so every call gives a new mapper.
 */
package com.miralio.feature.notificationcenter.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationButtonMapper_Factory implements Factory<NotificationButtonMapper> {
  public final Provider<UrlValidator> urlValidatorProvider;

  public NotificationButtonMapper_Factory(Provider<UrlValidator> urlValidatorProvider) {
    this.urlValidatorProvider = urlValidatorProvider;
  }

  @Override
  public NotificationButtonMapper get() {
    // The validator is requested only when a mapper is needed, not when the factory is built, so
    // building the factory costs nothing beyond storing the Provider.
    return newInstance(urlValidatorProvider.get());
  }

  public static NotificationButtonMapper_Factory create(
      Provider<UrlValidator> urlValidatorProvider) {
    return new NotificationButtonMapper_Factory(urlValidatorProvider);
  }

  public static NotificationButtonMapper newInstance(UrlValidator urlValidator) {
    return new NotificationButtonMapper(urlValidator);
  }
}
