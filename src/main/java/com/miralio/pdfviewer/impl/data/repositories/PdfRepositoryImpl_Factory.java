/*
 * Builds PdfRepositoryImpl instances for Dagger from four providers: an OkHttp client, the PDF
 * file storage, the page storage and an Android Context. get() pulls one value from each provider
 * and passes them to newInstance, which calls the constructor in that fixed argument order. create
 * builds the factory from providers, and newInstance serves callers that already hold the
 * dependencies.
 */
package com.miralio.pdfviewer.impl.data.repositories;

import android.content.Context;

import com.miralio.pdfviewer.impl.data.storages.pdf.file.PdfStorage;
import com.miralio.pdfviewer.impl.data.storages.pdf.pages.PdfPagesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("com.miralio.commons.network.api.clients.ThirdPartyClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdfRepositoryImpl_Factory implements Factory<PdfRepositoryImpl> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<PdfStorage> pdfStorageProvider;

  public final Provider<PdfPagesStorage> pdfPagesStorageProvider;

  public final Provider<Context> contextProvider;

  // The providers are only stored here, so no dependency is resolved until get() runs.
  public PdfRepositoryImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<PdfStorage> pdfStorageProvider,
      Provider<PdfPagesStorage> pdfPagesStorageProvider, Provider<Context> contextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.pdfStorageProvider = pdfStorageProvider;
    this.pdfPagesStorageProvider = pdfPagesStorageProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfRepositoryImpl get() {
    // Each call asks all four providers again and returns a new repository; whether the
    // dependencies themselves are shared depends on their own bindings.
    return newInstance(okHttpClientProvider.get(), pdfStorageProvider.get(), pdfPagesStorageProvider.get(), contextProvider.get());
  }

  public static PdfRepositoryImpl_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<PdfStorage> pdfStorageProvider,
      Provider<PdfPagesStorage> pdfPagesStorageProvider, Provider<Context> contextProvider) {
    return new PdfRepositoryImpl_Factory(okHttpClientProvider, pdfStorageProvider, pdfPagesStorageProvider, contextProvider);
  }

  public static PdfRepositoryImpl newInstance(OkHttpClient okHttpClient, PdfStorage pdfStorage,
      PdfPagesStorage pdfPagesStorage, Context context) {
    return new PdfRepositoryImpl(okHttpClient, pdfStorage, pdfPagesStorage, context);
  }
}
