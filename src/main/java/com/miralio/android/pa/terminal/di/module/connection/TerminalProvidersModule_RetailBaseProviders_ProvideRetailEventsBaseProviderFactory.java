/*
 * Builds a qualified BaseProvider for the terminal scope by passing eight dependencies to the
 * RetailBaseProviders module's provideRetailEventsBaseProvider: an OkHttpClient, the AccountModel,
 * LoginManager and AuthorisationService, a RetailSocketInterceptor, a RetailWsRequestFabric, a
 * RetailEventsMessageParser and Gson. The RetailEvents and TerminalWsClient qualifiers listed on
 * the class keep this binding and its inputs apart from other bindings of the same types, such as
 * the BaseProvider that the retail quotes factory builds. The constructor and create only record
 * the providers. Each get() resolves all eight dependencies and hands them to the static helper,
 * which rejects a null result.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.android.pa.terminal.data.base.AuthorisationService;
import com.miralio.terminal.data.RetailSocketInterceptor;
import com.miralio.terminal.connection.provider.base.BaseProvider;
import com.miralio.terminal.connection.provider.base.retail.RetailEventsMessageParser;
import com.miralio.terminal.connection.provider.base.retail.RetailWsRequestFabric;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata({
    "com.miralio.terminal.connection.di.annotation.RetailEvents",
    "com.miralio.android.pa.terminal.di.module.connection.annotation.TerminalWsClient"
})
@DaggerGenerated
public final class TerminalProvidersModule_RetailBaseProviders_ProvideRetailEventsBaseProviderFactory implements Factory<BaseProvider> {
  // This is the module object whose provideRetailEventsBaseProvider does the actual construction;
  // the factory only gathers and forwards its inputs.
  public final TerminalProvidersModule.RetailBaseProviders providers;

  // This client is handed to the module as retailWsClient, and the factory passes it through
  // unchanged.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<LoginManager> loginManagerProvider;

  // This service is handed to the module under the parameter name syncService.
  public final Provider<AuthorisationService> authorisationServiceProvider;

  public final Provider<RetailSocketInterceptor> retailSocketInterceptorProvider;

  public final Provider<RetailWsRequestFabric> retailWsRequestFabricProvider;

  public final Provider<RetailEventsMessageParser> retailEventsMessageParserProvider;

  // Gson is passed last, after the message parser, matching the order of the module method's
  // parameters.
  public final Provider<Gson> gsonProvider;

  public TerminalProvidersModule_RetailBaseProviders_ProvideRetailEventsBaseProviderFactory(
      TerminalProvidersModule.RetailBaseProviders providers,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountModel> accountModelProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AuthorisationService> authorisationServiceProvider,
      Provider<RetailSocketInterceptor> retailSocketInterceptorProvider,
      Provider<RetailWsRequestFabric> retailWsRequestFabricProvider,
      Provider<RetailEventsMessageParser> retailEventsMessageParserProvider,
      Provider<Gson> gsonProvider) {
    this.providers = providers;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountModelProvider = accountModelProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.authorisationServiceProvider = authorisationServiceProvider;
    this.retailSocketInterceptorProvider = retailSocketInterceptorProvider;
    this.retailWsRequestFabricProvider = retailWsRequestFabricProvider;
    this.retailEventsMessageParserProvider = retailEventsMessageParserProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BaseProvider get() {
    // On every get(), each dependency provider is called, left to right in the listed order,
    // before the module method runs; an exception from any of them stops construction before the
    // module is reached.
    return provideRetailEventsBaseProvider(providers, okHttpClientProvider.get(), accountModelProvider.get(), loginManagerProvider.get(), authorisationServiceProvider.get(), retailSocketInterceptorProvider.get(), retailWsRequestFabricProvider.get(), retailEventsMessageParserProvider.get(), gsonProvider.get());
  }

  public static TerminalProvidersModule_RetailBaseProviders_ProvideRetailEventsBaseProviderFactory create(
      TerminalProvidersModule.RetailBaseProviders providers,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountModel> accountModelProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AuthorisationService> authorisationServiceProvider,
      Provider<RetailSocketInterceptor> retailSocketInterceptorProvider,
      Provider<RetailWsRequestFabric> retailWsRequestFabricProvider,
      Provider<RetailEventsMessageParser> retailEventsMessageParserProvider,
      Provider<Gson> gsonProvider) {
    // Like the constructor, create only stores the nine references and resolves nothing.
    return new TerminalProvidersModule_RetailBaseProviders_ProvideRetailEventsBaseProviderFactory(providers, okHttpClientProvider, accountModelProvider, loginManagerProvider, authorisationServiceProvider, retailSocketInterceptorProvider, retailWsRequestFabricProvider, retailEventsMessageParserProvider, gsonProvider);
  }

  public static BaseProvider provideRetailEventsBaseProvider(
      TerminalProvidersModule.RetailBaseProviders instance, OkHttpClient retailWsClient,
      AccountModel accountModel, LoginManager loginManager, AuthorisationService syncService,
      RetailSocketInterceptor socketInterceptor, RetailWsRequestFabric retailWsRequestFabric,
      RetailEventsMessageParser retailEventsMessageParser, Gson gson) {
    // The module receives the dependencies in the same order as this helper's parameters, and
    // checkNotNullFromProvides throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetailEventsBaseProvider(retailWsClient, accountModel, loginManager, syncService, socketInterceptor, retailWsRequestFabric, retailEventsMessageParser, gson));
  }
}
