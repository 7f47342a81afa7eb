/*
 * Wires EvreNorUiFactoryImpl into Dagger. Three providers are stored at construction, and only
 * get() resolves them. get() passes the resolved values to newInstance() in the order date
 * formatter, title factory, icon factory, which is also the constructor order.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.report;

import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.icon.ReportIconFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.factories.report.title.ReportTitleFactory;
import com.miralio.premier.impl.presentation.root.viewmodel.formatters.DateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for EvreNorUiFactoryImpl, which depends on a date formatter, a report title
 * factory and a report icon factory. No scope is declared, so each get() builds a new instance,
 * and the providers decide whether the three collaborators are shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvreNorUiFactoryImpl_Factory implements Factory<EvreNorUiFactoryImpl> {
  /**
   * Set once by the constructor and never reassigned. The formatter itself is fetched again on
   * each get() call.
   */
  public final Provider<DateFormatter> dateFormatterProvider;

  public final Provider<ReportTitleFactory> reportTitleFactoryProvider;

  public final Provider<ReportIconFactory> reportIconFactoryProvider;

  public EvreNorUiFactoryImpl_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<ReportTitleFactory> reportTitleFactoryProvider,
      Provider<ReportIconFactory> reportIconFactoryProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.reportTitleFactoryProvider = reportTitleFactoryProvider;
    this.reportIconFactoryProvider = reportIconFactoryProvider;
  }

  @Override
  public EvreNorUiFactoryImpl get() {
    // Each provider is called exactly once per invocation. If any of them throws, no
    // EvreNorUiFactoryImpl is built.
    return newInstance(dateFormatterProvider.get(), reportTitleFactoryProvider.get(), reportIconFactoryProvider.get());
  }

  /**
   * Returns a new factory for each call instead of a shared one, because this factory holds
   * providers that differ between graphs.
   */
  public static EvreNorUiFactoryImpl_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ReportTitleFactory> reportTitleFactoryProvider,
      Provider<ReportIconFactory> reportIconFactoryProvider) {
    return new EvreNorUiFactoryImpl_Factory(dateFormatterProvider, reportTitleFactoryProvider, reportIconFactoryProvider);
  }

  /**
   * Builds the object directly from values that are already resolved. This is the only place the
   * constructor is called, so a change to the constructor's parameters is reflected here and in
   * get().
   */
  public static EvreNorUiFactoryImpl newInstance(DateFormatter dateFormatter,
      ReportTitleFactory reportTitleFactory, ReportIconFactory reportIconFactory) {
    return new EvreNorUiFactoryImpl(dateFormatter, reportTitleFactory, reportIconFactory);
  }
}
