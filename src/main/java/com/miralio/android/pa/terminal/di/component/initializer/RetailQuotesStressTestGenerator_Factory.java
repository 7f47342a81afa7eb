/*
 * Supplies RetailQuotesStressTestGenerator objects by drawing a BaseProvider, QuotesProvider, Gson
 * and SuffixProvider from their providers on each get call and passing them through newInstance to
 * the constructor. The factory holds only those four providers and no other state, so one instance
 * can serve any number of requests.
 */
package com.miralio.android.pa.terminal.di.component.initializer;

import com.miralio.terminal.connection.provider.base.BaseProvider;
import com.miralio.terminal.connection.provider.helper.SuffixProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get yields a separate generator; the RetailQuotes qualifier is
 * recorded for one of the injected dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.terminal.connection.di.annotation.RetailQuotes")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetailQuotesStressTestGenerator_Factory implements Factory<RetailQuotesStressTestGenerator> {
  public final Provider<BaseProvider> baseProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<SuffixProvider> suffixProvider;

  public RetailQuotesStressTestGenerator_Factory(Provider<BaseProvider> baseProvider,
      Provider<QuotesProvider> quotesProvider, Provider<Gson> gsonProvider,
      Provider<SuffixProvider> suffixProvider) {
    this.baseProvider = baseProvider;
    this.quotesProvider = quotesProvider;
    this.gsonProvider = gsonProvider;
    this.suffixProvider = suffixProvider;
  }

  // The four providers are called in the order base, quotes, Gson, suffix; whether the Gson or
  // other values are shared between generators depends only on what those providers return.
  @Override
  public RetailQuotesStressTestGenerator get() {
    return newInstance(baseProvider.get(), quotesProvider.get(), gsonProvider.get(), suffixProvider.get());
  }

  public static RetailQuotesStressTestGenerator_Factory create(
      Provider<BaseProvider> baseProvider, Provider<QuotesProvider> quotesProvider,
      Provider<Gson> gsonProvider, Provider<SuffixProvider> suffixProvider) {
    return new RetailQuotesStressTestGenerator_Factory(baseProvider, quotesProvider, gsonProvider, suffixProvider);
  }

  // The four parameter types all differ, so passing them in the wrong order here fails to compile
  // rather than miswiring the generator.
  public static RetailQuotesStressTestGenerator newInstance(BaseProvider baseProvider,
      QuotesProvider quotesProvider, Gson gson, SuffixProvider suffixProvider) {
    return new RetailQuotesStressTestGenerator(baseProvider, quotesProvider, gson, suffixProvider);
  }
}
