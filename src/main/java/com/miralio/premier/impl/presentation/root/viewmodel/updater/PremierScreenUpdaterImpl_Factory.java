/*
 * Builds PremierScreenUpdaterImpl objects for dependency injection from three providers: strings,
 * the EvreNorUiFactory report UI factory and a date formatter. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() pulls one value from each provider
 * and passes them to newInstance in a fixed order. create is the static entry point for building
 * the factory, and newInstance lets a caller that already holds the three dependencies skip the
 * providers.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.updater;

import com.miralio.commons.date.api.DateFormatter;
import com.miralio.premier.api.PremierStringsProvider;
import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.EvreNorUiFactory;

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
public final class PremierScreenUpdaterImpl_Factory implements Factory<PremierScreenUpdaterImpl> {
  public final Provider<PremierStringsProvider> stringsProvider;

  public final Provider<EvreNorUiFactory> reportUiFactoryProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  public PremierScreenUpdaterImpl_Factory(Provider<PremierStringsProvider> stringsProvider,
      Provider<EvreNorUiFactory> reportUiFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.stringsProvider = stringsProvider;
    this.reportUiFactoryProvider = reportUiFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public PremierScreenUpdaterImpl get() {
    // Each call asks every provider again and constructs a new PremierScreenUpdaterImpl, so this
    // factory caches nothing. The argument order must match the PremierScreenUpdaterImpl
    // constructor.
    return newInstance(stringsProvider.get(), reportUiFactoryProvider.get(), dateFormatterProvider.get());
  }

  public static PremierScreenUpdaterImpl_Factory create(
      Provider<PremierStringsProvider> stringsProvider,
      Provider<EvreNorUiFactory> reportUiFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new PremierScreenUpdaterImpl_Factory(stringsProvider, reportUiFactoryProvider, dateFormatterProvider);
  }

  public static PremierScreenUpdaterImpl newInstance(PremierStringsProvider stringsProvider,
      EvreNorUiFactory reportUiFactory, DateFormatter dateFormatter) {
    return new PremierScreenUpdaterImpl(stringsProvider, reportUiFactory, dateFormatter);
  }
}
