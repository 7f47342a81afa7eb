/*
 * Dagger factory that obtains the price-alert BaseProvider from PriceAlertProviderModule. get()
 * pulls an OkHttpClient, socket connector, request fabric, message parser and Gson from its
 * providers. It passes them, with the module, to the static helper, which delegates to the module
 * method and rejects a null result.
 */
package com.miralio.android.pa.di.feature.pricealert;

import com.miralio.android.pa.terminal.di.module.connection.connector.PriceAlertSocketConnector;
import com.miralio.terminal.connection.provider.base.BaseProvider;
import com.miralio.terminal.connection.provider.base.pricealert.PriceAlertMessageParser;
import com.miralio.terminal.connection.provider.base.pricealert.PriceAlertWsRequestFabric;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * ProfileScope and the qualifiers are metadata for Dagger's processing, and nothing in this class
 * reads them. The factory keeps no instance, so each get() calls the module again; any reuse
 * within the scope happens outside this class.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata({"com.miralio.terminal.connection.di.annotation.PriceAlerts", "com.miralio.commons.network.api.clients.WsClient"})
@DaggerGenerated
public final class PriceAlertProviderModule_ProvidePriceAlertBaseProviderFactory implements Factory<BaseProvider> {
  public final PriceAlertProviderModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<PriceAlertSocketConnector> connectorProvider;

  public final Provider<PriceAlertWsRequestFabric> wsRequestFabricProvider;

  public final Provider<PriceAlertMessageParser> messageParserProvider;

  public final Provider<Gson> gsonProvider;

  public PriceAlertProviderModule_ProvidePriceAlertBaseProviderFactory(
      PriceAlertProviderModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<PriceAlertSocketConnector> connectorProvider,
      Provider<PriceAlertWsRequestFabric> wsRequestFabricProvider,
      Provider<PriceAlertMessageParser> messageParserProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.connectorProvider = connectorProvider;
    this.wsRequestFabricProvider = wsRequestFabricProvider;
    this.messageParserProvider = messageParserProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BaseProvider get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order, each
    // once per call. A provider that throws stops the call before the module runs.
    return providePriceAlertBaseProvider(module, okHttpClientProvider.get(), connectorProvider.get(), wsRequestFabricProvider.get(), messageParserProvider.get(), gsonProvider.get());
  }

  // Only stores the module and providers; none of them is resolved until get().
  public static PriceAlertProviderModule_ProvidePriceAlertBaseProviderFactory create(
      PriceAlertProviderModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<PriceAlertSocketConnector> connectorProvider,
      Provider<PriceAlertWsRequestFabric> wsRequestFabricProvider,
      Provider<PriceAlertMessageParser> messageParserProvider, Provider<Gson> gsonProvider) {
    return new PriceAlertProviderModule_ProvidePriceAlertBaseProviderFactory(module, okHttpClientProvider, connectorProvider, wsRequestFabricProvider, messageParserProvider, gsonProvider);
  }

  public static BaseProvider providePriceAlertBaseProvider(PriceAlertProviderModule instance,
      OkHttpClient okHttpClient, PriceAlertSocketConnector connector,
      PriceAlertWsRequestFabric wsRequestFabric, PriceAlertMessageParser messageParser, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null BaseProvider.
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertBaseProvider(okHttpClient, connector, wsRequestFabric, messageParser, gson));
  }
}
