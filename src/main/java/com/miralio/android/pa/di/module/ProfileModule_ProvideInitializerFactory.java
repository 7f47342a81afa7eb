/*
 * Supplies the ComponentInitializer for the profile graph by handing six dependencies to
 * ProfileModule.provideInitializer. The constructor or create() stores the module and six
 * unresolved providers. Each get() resolves them and passes the instances to the static
 * provideInitializer, which calls the module method and rejects a null result. Nothing is cached
 * here, so every get() produces a new call to the module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.di.component.ComponentInitializer;
import com.miralio.android.pa.di.feature.pricealert.PriceAlertsConnectionInitializer;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvideInitializerFactory implements Factory<ComponentInitializer> {
  public final ProfileModule module;

  /**
   * Each provider stays unresolved until get(), so building the factory constructs none of the six
   * dependencies.
   */
  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<JalnoLio> jalnoLioProvider;

  public final Provider<PriceAlertsConnectionInitializer> priceAlertsConnectionInitializerProvider;

  public ProfileModule_ProvideInitializerFactory(ProfileModule module,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<AppConfig> appConfigProvider, Provider<JalnoLio> jalnoLioProvider,
      Provider<PriceAlertsConnectionInitializer> priceAlertsConnectionInitializerProvider) {
    this.module = module;
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.userConfigProvider = userConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.jalnoLioProvider = jalnoLioProvider;
    this.priceAlertsConnectionInitializerProvider = priceAlertsConnectionInitializerProvider;
  }

  @Override
  public ComponentInitializer get() {
    // Java evaluates these arguments left to right, so the KYC state machine is obtained first and
    // the price alerts initializer last; if one provider throws, the later ones are not asked and
    // the module method never runs.
    return provideInitializer(module, kycStateMachineProvider.get(), configRepositoryProvider.get(), userConfigProvider.get(), appConfigProvider.get(), jalnoLioProvider.get(), priceAlertsConnectionInitializerProvider.get());
  }

  /**
   * Does the same field capture as the constructor, with no checks on the arguments.
   */
  public static ProfileModule_ProvideInitializerFactory create(ProfileModule module,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<AppConfig> appConfigProvider, Provider<JalnoLio> jalnoLioProvider,
      Provider<PriceAlertsConnectionInitializer> priceAlertsConnectionInitializerProvider) {
    return new ProfileModule_ProvideInitializerFactory(module, kycStateMachineProvider, configRepositoryProvider, userConfigProvider, appConfigProvider, jalnoLioProvider, priceAlertsConnectionInitializerProvider);
  }

  /**
   * Lets a caller that already holds all six instances get the same module call and null check as
   * get(), without going through providers.
   */
  public static ComponentInitializer provideInitializer(ProfileModule instance,
      KYCStateMachine kycStateMachine, ConfigRepository configRepository, UserConfig userConfig,
      AppConfig appConfig, JalnoLio jalnoLio,
      PriceAlertsConnectionInitializer priceAlertsConnectionInitializer) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null initializer never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideInitializer(kycStateMachine, configRepository, userConfig, appConfig, jalnoLio, priceAlertsConnectionInitializer));
  }
}
