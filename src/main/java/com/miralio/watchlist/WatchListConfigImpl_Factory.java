/*
 * Builds WatchListConfigImpl from two dependencies, a UserConfig and a GetLossWarningModelUseCase.
 * create() stores one Provider for each. get() resolves both and passes them to newInstance, which
 * calls the constructor. Both providers are consulted on every get(), so each result may hold
 * fresh or shared collaborators depending on how they are bound.
 */
package com.miralio.watchlist;

import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.features.terminal.api.domain.usecases.GetLossWarningModelUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WatchListConfigImpl_Factory implements Factory<WatchListConfigImpl> {
  public final Provider<UserConfig> userConfigProvider;

  public final Provider<GetLossWarningModelUseCase> getLossWarningModelUseCaseProvider;

  public WatchListConfigImpl_Factory(Provider<UserConfig> userConfigProvider,
      Provider<GetLossWarningModelUseCase> getLossWarningModelUseCaseProvider) {
    this.userConfigProvider = userConfigProvider;
    this.getLossWarningModelUseCaseProvider = getLossWarningModelUseCaseProvider;
  }

  @Override
  public WatchListConfigImpl get() {
    // Arguments go in constructor order, user config first and then the loss-warning use case, so
    // swapping the constructor's parameters means changing this call and newInstance together.
    return newInstance(userConfigProvider.get(), getLossWarningModelUseCaseProvider.get());
  }

  public static WatchListConfigImpl_Factory create(Provider<UserConfig> userConfigProvider,
      Provider<GetLossWarningModelUseCase> getLossWarningModelUseCaseProvider) {
    return new WatchListConfigImpl_Factory(userConfigProvider, getLossWarningModelUseCaseProvider);
  }

  // A direct construction path that skips the providers, useful wherever both dependencies are
  // already at hand.
  public static WatchListConfigImpl newInstance(UserConfig userConfig,
      GetLossWarningModelUseCase getLossWarningModelUseCase) {
    return new WatchListConfigImpl(userConfig, getLossWarningModelUseCase);
  }
}
