/*
 * Creates PdfViewerErrorAlertFactoryImpl, the concrete error-alert factory, from a
 * StringsProvider. Every get() fetches the StringsProvider and builds a new factory, because this
 * class keeps no instance.
 */
package com.miralio.pdfviewer.impl.presentation.screen.viewmodel.factories;

import com.miralio.pdfviewer.impl.presentation.utils.provider.StringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdfViewerErrorAlertFactoryImpl_Factory implements Factory<PdfViewerErrorAlertFactoryImpl> {
  public final Provider<StringsProvider> stringsProvider;

  public PdfViewerErrorAlertFactoryImpl_Factory(Provider<StringsProvider> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public PdfViewerErrorAlertFactoryImpl get() {
    // Whether successive alert factories share one StringsProvider depends on how the
    // StringsProvider binding is scoped, not on this class.
    return newInstance(stringsProvider.get());
  }

  public static PdfViewerErrorAlertFactoryImpl_Factory create(
      Provider<StringsProvider> stringsProvider) {
    return new PdfViewerErrorAlertFactoryImpl_Factory(stringsProvider);
  }

  public static PdfViewerErrorAlertFactoryImpl newInstance(StringsProvider stringsProvider) {
    return new PdfViewerErrorAlertFactoryImpl(stringsProvider);
  }
}
