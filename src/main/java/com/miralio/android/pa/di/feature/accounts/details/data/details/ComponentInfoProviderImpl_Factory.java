/*
 * Builds a ComponentInfoProviderImpl from the Application and a CurrentAndroidVersion. get()
 * resolves both providers in a fixed order, application first, then passes them to newInstance,
 * which calls the constructor directly. Nothing is cached, so each get() makes a new instance.
 */
package com.miralio.android.pa.di.feature.accounts.details.data.details;

import android.app.Application;

import com.miralio.commons.androidversions.api.CurrentAndroidVersion;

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

  // Both providers are only stored here; neither is resolved until get() runs, so building the
  // factory asks nothing of them.
  public ComponentInfoProviderImpl_Factory(Provider<Application> applicationProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider) {
    this.applicationProvider = applicationProvider;
    this.currentAndroidVersionProvider = currentAndroidVersionProvider;
  }

  @Override
  public ComponentInfoProviderImpl get() {
    return newInstance(applicationProvider.get(), currentAndroidVersionProvider.get());
  }

  public static ComponentInfoProviderImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<CurrentAndroidVersion> currentAndroidVersionProvider) {
    return new ComponentInfoProviderImpl_Factory(applicationProvider, currentAndroidVersionProvider);
  }

  // Argument order mirrors the constructor's parameter order.
  public static ComponentInfoProviderImpl newInstance(Application application,
      CurrentAndroidVersion currentAndroidVersion) {
    return new ComponentInfoProviderImpl(application, currentAndroidVersion);
  }
}
