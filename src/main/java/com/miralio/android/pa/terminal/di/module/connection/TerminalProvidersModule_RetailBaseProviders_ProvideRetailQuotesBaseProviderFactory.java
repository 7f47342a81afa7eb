/*
 * Builds a qualified BaseProvider for the terminal scope from nine dependencies, which the
 * RetailBaseProviders module's provideRetailQuotesBaseProvider combines. Apart from a
 * RetailQuotesMessageParser in place of the events parser and an extra boolean for quotes
 * filtration, it takes the same dependency types in the same order as the retail events factory.
 * The RetailQuotes, TerminalWsClient and IsQuotesFiltrationEnabled qualifiers listed on the class
 * keep this binding and its inputs apart from other bindings of the same types, including the
 * events BaseProvider. The constructor and create only store the providers, and every get()
 * resolves all of them and delegates to the static helper.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.api.repository.auth.LoginManager;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.android.pa.terminal.data.base.AuthorisationService;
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

@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata({
    "com.miralio.terminal.connection.di.annotation.RetailQuotes",
    "com.miralio.android.pa.terminal.di.module.connection.annotation.TerminalWsClient",
    "com.miralio.terminal.connection.annotation.IsQuotesFiltrationEnabled"
})
@DaggerGenerated
public final class TerminalProvidersModule_RetailBaseProviders_ProvideRetailQuotesBaseProviderFactory implements Factory<BaseProvider> {
  // This is the module object that does the actual construction; the factory only collects its
  // arguments and forwards them.
  public final TerminalProvidersModule.RetailBaseProviders providers;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AccountModel> accountModelProvider;

  public final Provider<LoginManager> loginManagerProvider;

  public final Provider<AuthorisationService> authorisationServiceProvider;

  public final Provider<RetailSocketInterceptor> retailSocketInterceptorProvider;

  public final Provider<RetailWsRequestFabric> retailWsRequestFabricProvider;

  public final Provider<RetailQuotesMessageParser> retailQuotesMessageParserProvider;

  // The Boolean from this provider is unboxed when it is passed to the helper's primitive
  // parameter, so it must never be null, because unboxing null throws a NullPointerException
  // before the module is called.
  public final Provider<Boolean> quotesFiltrationEnabledProvider;

  // Gson is resolved last, after the filtration flag, matching the module method's final
  // parameter.
  public final Provider<Gson> gsonProvider;

  public TerminalProvidersModule_RetailBaseProviders_ProvideRetailQuotesBaseProviderFactory(
      TerminalProvidersModule.RetailBaseProviders providers,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountModel> accountModelProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AuthorisationService> authorisationServiceProvider,
      Provider<RetailSocketInterceptor> retailSocketInterceptorProvider,
      Provider<RetailWsRequestFabric> retailWsRequestFabricProvider,
      Provider<RetailQuotesMessageParser> retailQuotesMessageParserProvider,
      Provider<Boolean> quotesFiltrationEnabledProvider, Provider<Gson> gsonProvider) {
    this.providers = providers;
    this.okHttpClientProvider = okHttpClientProvider;
    this.accountModelProvider = accountModelProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.authorisationServiceProvider = authorisationServiceProvider;
    this.retailSocketInterceptorProvider = retailSocketInterceptorProvider;
    this.retailWsRequestFabricProvider = retailWsRequestFabricProvider;
    this.retailQuotesMessageParserProvider = retailQuotesMessageParserProvider;
    this.quotesFiltrationEnabledProvider = quotesFiltrationEnabledProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BaseProvider get() {
    // On each call, all nine dependency providers run left to right and the Boolean is unboxed as
    // it is passed; the module method runs only after every one of them has returned.
    return provideRetailQuotesBaseProvider(providers, okHttpClientProvider.get(), accountModelProvider.get(), loginManagerProvider.get(), authorisationServiceProvider.get(), retailSocketInterceptorProvider.get(), retailWsRequestFabricProvider.get(), retailQuotesMessageParserProvider.get(), quotesFiltrationEnabledProvider.get(), gsonProvider.get());
  }

  public static TerminalProvidersModule_RetailBaseProviders_ProvideRetailQuotesBaseProviderFactory create(
      TerminalProvidersModule.RetailBaseProviders providers,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AccountModel> accountModelProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AuthorisationService> authorisationServiceProvider,
      Provider<RetailSocketInterceptor> retailSocketInterceptorProvider,
      Provider<RetailWsRequestFabric> retailWsRequestFabricProvider,
      Provider<RetailQuotesMessageParser> retailQuotesMessageParserProvider,
      Provider<Boolean> quotesFiltrationEnabledProvider, Provider<Gson> gsonProvider) {
    // create only stores the ten references, so no dependency is resolved until get() is called.
    return new TerminalProvidersModule_RetailBaseProviders_ProvideRetailQuotesBaseProviderFactory(providers, okHttpClientProvider, accountModelProvider, loginManagerProvider, authorisationServiceProvider, retailSocketInterceptorProvider, retailWsRequestFabricProvider, retailQuotesMessageParserProvider, quotesFiltrationEnabledProvider, gsonProvider);
  }

  // The helper is public and static, so it can be called with ready instances and without a
  // factory; the filtration flag arrives here already unboxed.
  public static BaseProvider provideRetailQuotesBaseProvider(
      TerminalProvidersModule.RetailBaseProviders instance, OkHttpClient retailWsClient,
      AccountModel accountModel, LoginManager loginManager, AuthorisationService syncService,
      RetailSocketInterceptor socketInterceptor, RetailWsRequestFabric retailWsRequestFabric,
      RetailQuotesMessageParser retailQuotesMessageParser, boolean quotesFiltrationEnabled,
      Gson gson) {
    // Arguments reach the module in the helper's parameter order. A null result becomes a
    // NullPointerException from checkNotNullFromProvides, so this binding never supplies a null
    // BaseProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideRetailQuotesBaseProvider(retailWsClient, accountModel, loginManager, syncService, socketInterceptor, retailWsRequestFabric, retailQuotesMessageParser, quotesFiltrationEnabled, gson));
  }
}
