/*
 * Builds KycWizardInitDataFactoryProvider objects for Dagger from three injected sources: a
 * LoginManager, a KYCWebActivity and an AppConfig. The graph calls create once to wrap the three
 * providers, then calls get for each request, and newInstance lets callers that already hold the
 * values skip the providers.
 */
package com.miralio.android.pa.di.feature.kyc.wizard;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.presentation.kyc.web.KYCWebActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycWizardInitDataFactoryProvider_Factory implements Factory<KycWizardInitDataFactoryProvider> {
  /**
   * Kept for the factory's whole life, and get asks all three providers again on each call, so
   * nothing here caches a dependency or the built object.
   */
  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<KYCWebActivity> kycWebActivityProvider;

  public final Provider<AppConfig> appConfigProvider;

  public KycWizardInitDataFactoryProvider_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<KYCWebActivity> kycWebActivityProvider, Provider<AppConfig> appConfigProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.kycWebActivityProvider = kycWebActivityProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public KycWizardInitDataFactoryProvider get() {
    // Java evaluates arguments left to right, so the login manager is fetched before the activity
    // and the config, and a provider that throws stops construction.
    return newInstance(loginManagerProvider.get(), kycWebActivityProvider.get(), appConfigProvider.get());
  }

  public static KycWizardInitDataFactoryProvider_Factory create(
      Provider<LoginManager> loginManagerProvider, Provider<KYCWebActivity> kycWebActivityProvider,
      Provider<AppConfig> appConfigProvider) {
    return new KycWizardInitDataFactoryProvider_Factory(loginManagerProvider, kycWebActivityProvider, appConfigProvider);
  }

  public static KycWizardInitDataFactoryProvider newInstance(LoginManager loginManager,
      KYCWebActivity kycWebActivity, AppConfig appConfig) {
    return new KycWizardInitDataFactoryProvider(loginManager, kycWebActivity, appConfig);
  }
}
