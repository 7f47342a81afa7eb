/*
 * Builds ComponentInfoProviderImpl from the Android Application, a CurrentAndroidVersion and a
 * SocialTradingAppPackageProvider. The three providers are stored once; each get resolves them in
 * that order and passes the results to newInstance, which calls the constructor. Nothing is
 * cached, so every call yields a new object.
 */
package com.miralio.account.details.presentation.utils.component;

import android.app.Application;

import com.miralio.commons.androidversions.api.CurrentAndroidVersion;
import com.miralio.features.socialtrading.api.SocialTradingAppPackageProvider;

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
public final class ComponentInfoProviderImpl_Factory implements Factory<ComponentInfoProviderImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<CurrentAndroidVersion> currentAndroidVersionProvider;

  // Despite its name, this field is a javax.inject Provider wrapping a
  // SocialTradingAppPackageProvider. The parameter with the same name in newInstance is the
  // resolved SocialTradingAppPackageProvider itself.
  public final Provider<SocialTradingAppPackageProvider> socialTradingAppPackageProvider;

  public ComponentInfoProviderImpl_Factory(Provider<Application> applicationProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider,
      Provider<SocialTradingAppPackageProvider> socialTradingAppPackageProvider) {
    this.applicationProvider = applicationProvider;
    this.currentAndroidVersionProvider = currentAndroidVersionProvider;
    this.socialTradingAppPackageProvider = socialTradingAppPackageProvider;
  }

  @Override
  public ComponentInfoProviderImpl get() {
    // If any of the three providers throws, the ones after it are not queried, because Java
    // evaluates call arguments left to right.
    return newInstance(applicationProvider.get(), currentAndroidVersionProvider.get(), socialTradingAppPackageProvider.get());
  }

  public static ComponentInfoProviderImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider,
      Provider<SocialTradingAppPackageProvider> socialTradingAppPackageProvider) {
    return new ComponentInfoProviderImpl_Factory(applicationProvider, currentAndroidVersionProvider, socialTradingAppPackageProvider);
  }

  public static ComponentInfoProviderImpl newInstance(Application application,
      CurrentAndroidVersion currentAndroidVersion,
      SocialTradingAppPackageProvider socialTradingAppPackageProvider) {
    return new ComponentInfoProviderImpl(application, currentAndroidVersion, socialTradingAppPackageProvider);
  }
}
