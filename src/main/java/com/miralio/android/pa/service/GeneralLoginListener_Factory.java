/*
 * Supplies GeneralLoginListener objects for Dagger from seven dependencies: a String, AppConfig,
 * LoginManager, ProfileManager, AppAnalytics, SalesforceMarketingCloud and TalsecDataSetter. The
 * constructor and create both store the providers. get resolves them left to right and forwards
 * the values to newInstance, which calls the constructor with the same argument order.
 * ScopeMetadata records a Singleton scope and QualifierMetadata records a javax.inject.Named
 * qualifier on a dependency, yet the code here still builds a new listener on every call.
 */
package com.miralio.android.pa.service;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.talsec.api.TalsecDataSetter;
import com.miralio.saleforcemarketingcloud.api.SalesforceMarketingCloud;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GeneralLoginListener_Factory implements Factory<GeneralLoginListener> {
  /**
   * Provides the first constructor argument; any String-typed provider compiles here, so passing
   * the wrong one is not caught by the types and only changes what the listener receives.
   */
  public final Provider<String> stringProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider;

  public final Provider<TalsecDataSetter> talsecDataSetterProvider;

  public GeneralLoginListener_Factory(Provider<String> stringProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider,
      Provider<TalsecDataSetter> talsecDataSetterProvider) {
    this.stringProvider = stringProvider;
    this.appConfigProvider = appConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.salesforceMarketingCloudProvider = salesforceMarketingCloudProvider;
    this.talsecDataSetterProvider = talsecDataSetterProvider;
  }

  /**
   * Resolves the seven providers in declaration order; if one throws, the later ones are not
   * queried and the exception reaches the caller.
   */
  @Override
  public GeneralLoginListener get() {
    return newInstance(stringProvider.get(), appConfigProvider.get(), loginManagerProvider.get(), profileManagerProvider.get(), appAnalyticsProvider.get(), salesforceMarketingCloudProvider.get(), talsecDataSetterProvider.get());
  }

  public static GeneralLoginListener_Factory create(Provider<String> stringProvider,
      Provider<AppConfig> appConfigProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<SalesforceMarketingCloud> salesforceMarketingCloudProvider,
      Provider<TalsecDataSetter> talsecDataSetterProvider) {
    return new GeneralLoginListener_Factory(stringProvider, appConfigProvider, loginManagerProvider, profileManagerProvider, appAnalyticsProvider, salesforceMarketingCloudProvider, talsecDataSetterProvider);
  }

  /**
   * Forwards the seven values unchanged and unchecked, so a null from any provider reaches the
   * listener's constructor as it is.
   */
  public static GeneralLoginListener newInstance(String str, AppConfig appConfig,
      LoginManager loginManager, ProfileManager profileManager, AppAnalytics appAnalytics,
      SalesforceMarketingCloud salesforceMarketingCloud, TalsecDataSetter talsecDataSetter) {
    return new GeneralLoginListener(str, appConfig, loginManager, profileManager, appAnalytics, salesforceMarketingCloud, talsecDataSetter);
  }
}
