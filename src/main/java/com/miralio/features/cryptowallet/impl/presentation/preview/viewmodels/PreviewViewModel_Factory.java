/*
 * Builds PreviewViewModel for the Dagger graph from five providers: the crypto wallet context,
 * coroutine dispatchers, the GetCryptoWallet use case, the preview UI model factory and the
 * HideBalanceContext. Providers are captured at construction and resolved on each get, so every
 * call yields a new view model, and each dependency's lifetime follows the scope of its binding.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.cryptowallet.api.domain.usecases.GetCryptoWallet;
import com.miralio.features.cryptowallet.impl.presentation.contexts.CryptoWalletContext;
import com.miralio.features.cryptowallet.impl.presentation.preview.factories.PreviewUiModelFactory;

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
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  // CryptoWalletContext's own factory carries FragmentScope metadata, so inside a fragment
  // subcomponent this provider can return the context shared by that fragment rather than a fresh
  // one.
  public final Provider<CryptoWalletContext> cryptoWalletContextProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<GetCryptoWallet> getCryptoWalletProvider;

  public final Provider<PreviewUiModelFactory> previewUiModelFactoryProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public PreviewViewModel_Factory(
      Provider<CryptoWalletContext> cryptoWalletContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetCryptoWallet> getCryptoWalletProvider,
      Provider<PreviewUiModelFactory> previewUiModelFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.cryptoWalletContextProvider = cryptoWalletContextProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getCryptoWalletProvider = getCryptoWalletProvider;
    this.previewUiModelFactoryProvider = previewUiModelFactoryProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  // Resolves all five providers in the constructor's order and builds a separate view model.
  // Nothing here keeps the result, so repeated calls give distinct view models that may share
  // scoped dependencies.
  @Override
  public PreviewViewModel get() {
    return newInstance(cryptoWalletContextProvider.get(), coroutineDispatchersProvider.get(), getCryptoWalletProvider.get(), previewUiModelFactoryProvider.get(), hideBalanceContextProvider.get());
  }

  public static PreviewViewModel_Factory create(
      Provider<CryptoWalletContext> cryptoWalletContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetCryptoWallet> getCryptoWalletProvider,
      Provider<PreviewUiModelFactory> previewUiModelFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new PreviewViewModel_Factory(cryptoWalletContextProvider, coroutineDispatchersProvider, getCryptoWalletProvider, previewUiModelFactoryProvider, hideBalanceContextProvider);
  }

  // Passes straight through to the constructor, for callers that already hold the five values.
  // Keep the parameter order in step with the PreviewViewModel constructor, since get relies on it
  // by position.
  public static PreviewViewModel newInstance(CryptoWalletContext cryptoWalletContext,
      CoroutineDispatchers coroutineDispatchers, GetCryptoWallet getCryptoWallet,
      PreviewUiModelFactory previewUiModelFactory, HideBalanceContext hideBalanceContext) {
    return new PreviewViewModel(cryptoWalletContext, coroutineDispatchers, getCryptoWallet, previewUiModelFactory, hideBalanceContext);
  }
}
