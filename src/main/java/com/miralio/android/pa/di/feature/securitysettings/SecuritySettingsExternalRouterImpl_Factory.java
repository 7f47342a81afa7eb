/*
 * Creates SecuritySettingsExternalRouterImpl objects for the Dagger graph, each wrapping the
 * Navigator taken from the stored provider at the moment get runs.
 */
package com.miralio.android.pa.di.feature.securitysettings;

import com.miralio.android.pa.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecuritySettingsExternalRouterImpl_Factory implements Factory<SecuritySettingsExternalRouterImpl> {
  public final Provider<Navigator> navigatorProvider;

  public SecuritySettingsExternalRouterImpl_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SecuritySettingsExternalRouterImpl get() {
    // The navigator is fetched on each call rather than at construction, so the router receives
    // whatever instance the provider yields at that time.
    return newInstance(navigatorProvider.get());
  }

  public static SecuritySettingsExternalRouterImpl_Factory create(
      Provider<Navigator> navigatorProvider) {
    return new SecuritySettingsExternalRouterImpl_Factory(navigatorProvider);
  }

  public static SecuritySettingsExternalRouterImpl newInstance(Navigator navigator) {
    return new SecuritySettingsExternalRouterImpl(navigator);
  }
}
