/*
 * Assembles TerminalConfigImpl for Dagger from six dependencies: app and user config, a
 * loss-warning use case, a JalnoLio, key-value storage and a FenveRenStorage. Each arrives as a
 * provider kept in a final field. get() resolves all six and passes them to newInstance, which
 * calls the constructor. The factory keeps no cached product, so each get() builds a new
 * TerminalConfigImpl.
 */
package com.miralio.android.pa.di.feature.terminal;

import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.di.feature.jalnolio.GetLossWarningModelUseCase;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.persistance.keyvalue.KeyValueStorage;
import com.miralio.tradingterminalswitcher.api.FenveRenStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.miralio.persistance.keyvalue.qualifiers.PerUserStorage"
})
@DaggerGenerated
public final class TerminalConfigImpl_Factory implements Factory<TerminalConfigImpl> {
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<UserConfig> userConfigProvider;

  // The use case is fetched on every get() like the other dependencies, so its own scoping decides
  // whether several configs share one instance.
  public final Provider<GetLossWarningModelUseCase> getLossWarningModelUseCaseProvider;

  public final Provider<JalnoLio> jalnoLioProvider;

  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<FenveRenStorage> fenveRenStorageProvider;

  // The constructor and create() take the same six providers in the same order, so a reordering
  // must change both along with newInstance.
  public TerminalConfigImpl_Factory(Provider<AppConfig> appConfigProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<GetLossWarningModelUseCase> getLossWarningModelUseCaseProvider,
      Provider<JalnoLio> jalnoLioProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userConfigProvider = userConfigProvider;
    this.getLossWarningModelUseCaseProvider = getLossWarningModelUseCaseProvider;
    this.jalnoLioProvider = jalnoLioProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.fenveRenStorageProvider = fenveRenStorageProvider;
  }

  @Override
  public TerminalConfigImpl get() {
    // Providers are called in parameter order, left to right; an exception from any of them stops
    // the call before later ones run, and no TerminalConfigImpl is created.
    return newInstance(appConfigProvider.get(), userConfigProvider.get(), getLossWarningModelUseCaseProvider.get(), jalnoLioProvider.get(), keyValueStorageProvider.get(), fenveRenStorageProvider.get());
  }

  public static TerminalConfigImpl_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<GetLossWarningModelUseCase> getLossWarningModelUseCaseProvider,
      Provider<JalnoLio> jalnoLioProvider, Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider) {
    // A plain pass-through to the constructor; the static form lets callers obtain this factory
    // without naming its constructor.
    return new TerminalConfigImpl_Factory(appConfigProvider, userConfigProvider, getLossWarningModelUseCaseProvider, jalnoLioProvider, keyValueStorageProvider, fenveRenStorageProvider);
  }

  // Argument order mirrors the TerminalConfigImpl constructor. All six types differ, so a
  // mismatch fails to compile.
  public static TerminalConfigImpl newInstance(AppConfig appConfig, UserConfig userConfig,
      GetLossWarningModelUseCase getLossWarningModelUseCase, JalnoLio jalnoLio,
      KeyValueStorage keyValueStorage, FenveRenStorage fenveRenStorage) {
    return new TerminalConfigImpl(appConfig, userConfig, getLossWarningModelUseCase, jalnoLio, keyValueStorage, fenveRenStorage);
  }
}
