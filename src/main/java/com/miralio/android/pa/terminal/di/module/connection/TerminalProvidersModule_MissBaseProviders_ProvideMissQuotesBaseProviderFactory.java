/*
 * Assembles the BaseProvider for miss quotes from six inputs: an OkHttpClient, a
 * MissQuotesSocketConnector, a RetailWsRequestFabric, a RetailQuotesMessageParser, a
 * RetailSocketInterceptor and Gson. Construction is delegated to the nested
 * TerminalProvidersModule.MissBaseProviders module. get() resolves all six inputs eagerly, and the
 * static provideMissQuotesBaseProvider adds the null check on the result. Apart from the socket
 * connector, the inputs are of the same retail request-builder, parser and interceptor types used
 * for retail connections.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.terminal.di.module.connection.connector.MissQuotesSocketConnector;
import com.miralio.terminal.data.RetailSocketInterceptor;
import com.miralio.terminal.connection.provider.base.BaseProvider;
import com.miralio.terminal.connection.provider.base.retail.RetailQuotesMessageParser;
import com.miralio.terminal.connection.provider.base.retail.RetailWsRequestFabric;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The MissQuotes and TerminalWsClient qualifiers recorded here are part of the keys the graph uses
 * to wire this binding and its inputs.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata({"com.miralio.terminal.connection.di.annotation.MissQuotes", "com.miralio.android.pa.terminal.di.module.connection.annotation.TerminalWsClient"})
@DaggerGenerated
public final class TerminalProvidersModule_MissBaseProviders_ProvideMissQuotesBaseProviderFactory implements Factory<BaseProvider> {
  // Instance of the nested MissBaseProviders module rather than TerminalProvidersModule, so the
  // component must supply that nested module when it calls create.
  public final TerminalProvidersModule.MissBaseProviders module;

  public final Provider<OkHttpClient> okhttpClientProvider;

  public final Provider<MissQuotesSocketConnector> missQuotesSocketConnectorProvider;

  public final Provider<RetailWsRequestFabric> retailWsRequestFabricProvider;

  public final Provider<RetailQuotesMessageParser> retailQuotesMessageParserProvider;

  // Named requestInterceptorProvider but typed as a Provider of RetailSocketInterceptor. The
  // constructor, create and the static method all take it fifth, just before Gson.
  public final Provider<RetailSocketInterceptor> requestInterceptorProvider;

  public final Provider<Gson> gsonProvider;

  public TerminalProvidersModule_MissBaseProviders_ProvideMissQuotesBaseProviderFactory(
      TerminalProvidersModule.MissBaseProviders instance, Provider<OkHttpClient> okhttpClientProvider,
      Provider<MissQuotesSocketConnector> missQuotesSocketConnectorProvider,
      Provider<RetailWsRequestFabric> retailWsRequestFabricProvider,
      Provider<RetailQuotesMessageParser> retailQuotesMessageParserProvider,
      Provider<RetailSocketInterceptor> requestInterceptorProvider, Provider<Gson> gsonProvider) {
    this.module = instance;
    this.okhttpClientProvider = okhttpClientProvider;
    this.missQuotesSocketConnectorProvider = missQuotesSocketConnectorProvider;
    this.retailWsRequestFabricProvider = retailWsRequestFabricProvider;
    this.retailQuotesMessageParserProvider = retailQuotesMessageParserProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BaseProvider get() {
    // All six providers are called on every get() in parameter order, so each call obtains a full
    // set of inputs before the module builds the BaseProvider.
    return provideMissQuotesBaseProvider(module, okhttpClientProvider.get(), missQuotesSocketConnectorProvider.get(), retailWsRequestFabricProvider.get(), retailQuotesMessageParserProvider.get(), requestInterceptorProvider.get(), gsonProvider.get());
  }

  public static TerminalProvidersModule_MissBaseProviders_ProvideMissQuotesBaseProviderFactory create(
      TerminalProvidersModule.MissBaseProviders instance, Provider<OkHttpClient> okhttpClientProvider,
      Provider<MissQuotesSocketConnector> missQuotesSocketConnectorProvider,
      Provider<RetailWsRequestFabric> retailWsRequestFabricProvider,
      Provider<RetailQuotesMessageParser> retailQuotesMessageParserProvider,
      Provider<RetailSocketInterceptor> requestInterceptorProvider, Provider<Gson> gsonProvider) {
    // Static entry point the component uses; it only forwards the module and the six providers to
    // the constructor.
    return new TerminalProvidersModule_MissBaseProviders_ProvideMissQuotesBaseProviderFactory(instance, okhttpClientProvider, missQuotesSocketConnectorProvider, retailWsRequestFabricProvider, retailQuotesMessageParserProvider, requestInterceptorProvider, gsonProvider);
  }

  public static BaseProvider provideMissQuotesBaseProvider(
      TerminalProvidersModule.MissBaseProviders instance, OkHttpClient okhttpClient,
      MissQuotesSocketConnector missQuotesSocketConnector,
      RetailWsRequestFabric retailWsRequestFabric,
      RetailQuotesMessageParser retailQuotesMessageParser,
      RetailSocketInterceptor requestInterceptor, Gson gson) {
    // Throws NullPointerException if MissBaseProviders.provideMissQuotesBaseProvider returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMissQuotesBaseProvider(okhttpClient, missQuotesSocketConnector, retailWsRequestFabric, retailQuotesMessageParser, requestInterceptor, gson));
  }
}
