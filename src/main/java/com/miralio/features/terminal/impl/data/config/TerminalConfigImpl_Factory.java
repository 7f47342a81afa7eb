/*
 * Assembles TerminalConfigImpl from six providers covering user settings, storage, experiments and
 * the loss-warning use case. The constructor and create() only keep the providers. get() resolves
 * all six in parameter order and forwards them by position to newInstance, which calls the
 * TerminalConfigImpl constructor in the same order. Nothing is cached, so each get() returns a
 * separate config object.
 */
package com.miralio.features.terminal.impl.data.config;

import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.features.terminal.api.domain.usecases.GetLossWarningModelUseCase;
import com.miralio.persistance.keyvalue.KeyValueStorage;
import com.miralio.tradingterminalswitcher.api.FenveRenStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier recorded here names per-user storage. The factory's own parameters carry no
 * qualifier, so nothing in this class checks which binding any provider comes from.
 */
@ScopeMetadata
@QualifierMetadata(
    "com.miralio.persistance.keyvalue.qualifiers.PerUserStorage"
)
@DaggerGenerated
public final class TerminalConfigImpl_Factory implements Factory<TerminalConfigImpl> {
  public final Provider<UserConfig> userConfigProvider;

  public final Provider<GetLossWarningModelUseCase> lossWarningModelUseCaseProvider;

  public final Provider<JalnoLio> jalnoLioProvider;

  /**
   * Resolved afresh on every get(); the factory keeps no storage instance between calls.
   */
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<FenveRenStorage> fenveRenStorageProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public TerminalConfigImpl_Factory(Provider<UserConfig> userConfigProvider,
      Provider<GetLossWarningModelUseCase> lossWarningModelUseCaseProvider,
      Provider<JalnoLio> jalnoLioProvider, Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.userConfigProvider = userConfigProvider;
    this.lossWarningModelUseCaseProvider = lossWarningModelUseCaseProvider;
    this.jalnoLioProvider = jalnoLioProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.fenveRenStorageProvider = fenveRenStorageProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public TerminalConfigImpl get() {
    // If any provider throws, the exception propagates and no config is built, though the
    // providers earlier in the argument list will already have been called.
    return newInstance(userConfigProvider.get(), lossWarningModelUseCaseProvider.get(), jalnoLioProvider.get(), keyValueStorageProvider.get(), fenveRenStorageProvider.get(), experimentManagerProvider.get());
  }

  public static TerminalConfigImpl_Factory create(Provider<UserConfig> userConfigProvider,
      Provider<GetLossWarningModelUseCase> lossWarningModelUseCaseProvider,
      Provider<JalnoLio> jalnoLioProvider, Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new TerminalConfigImpl_Factory(userConfigProvider, lossWarningModelUseCaseProvider, jalnoLioProvider, keyValueStorageProvider, fenveRenStorageProvider, experimentManagerProvider);
  }

  public static TerminalConfigImpl newInstance(UserConfig userConfig,
      GetLossWarningModelUseCase lossWarningModelUseCase, JalnoLio jalnoLio,
      KeyValueStorage keyValueStorage, FenveRenStorage fenveRenStorage,
      ExperimentManager experimentManager) {
    // All six arguments are positional. A change to the order of TerminalConfigImpl's constructor
    // parameters must be mirrored here and in the signature above.
    return new TerminalConfigImpl(userConfig, lossWarningModelUseCase, jalnoLio, keyValueStorage, fenveRenStorage, experimentManager);
  }
}
