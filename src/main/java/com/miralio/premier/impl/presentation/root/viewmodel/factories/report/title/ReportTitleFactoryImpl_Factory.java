/*
 * Builds ReportTitleFactoryImpl objects for Dagger by taking a PremierStringsProvider from the
 * held Provider each time get() runs and passing it to the constructor. create() only wraps the
 * provider, so nothing is resolved until get() is called, while newInstance() skips the provider
 * and takes the dependency directly.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.report.title;

import com.miralio.premier.api.PremierStringsProvider;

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
public final class ReportTitleFactoryImpl_Factory implements Factory<ReportTitleFactoryImpl> {
  public final Provider<PremierStringsProvider> stringsProvider;

  public ReportTitleFactoryImpl_Factory(Provider<PremierStringsProvider> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ReportTitleFactoryImpl get() {
    // The provider is resolved here rather than in the constructor, so the lookup waits until an
    // instance is actually requested, and each call returns a new ReportTitleFactoryImpl.
    return newInstance(stringsProvider.get());
  }

  public static ReportTitleFactoryImpl_Factory create(
      Provider<PremierStringsProvider> stringsProvider) {
    return new ReportTitleFactoryImpl_Factory(stringsProvider);
  }

  public static ReportTitleFactoryImpl newInstance(PremierStringsProvider stringsProvider) {
    return new ReportTitleFactoryImpl(stringsProvider);
  }
}
