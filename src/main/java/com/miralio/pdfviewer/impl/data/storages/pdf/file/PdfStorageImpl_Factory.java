/*
 * Builds PdfStorageImpl for Dagger from a single Context provider; get() resolves the Context at
 * call time and passes it to newInstance, which calls the constructor.
 */
package com.miralio.pdfviewer.impl.data.storages.pdf.file;

import android.content.Context;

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
    "KotlinInternalInJava"
})
public final class PdfStorageImpl_Factory implements Factory<PdfStorageImpl> {
  public final Provider<Context> contextProvider;

  public PdfStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfStorageImpl get() {
    // Returns a new PdfStorageImpl on every call, since this factory keeps no cached instance.
    return newInstance(contextProvider.get());
  }

  public static PdfStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new PdfStorageImpl_Factory(contextProvider);
  }

  // Lets callers that already hold a Context build the storage without a Provider.
  public static PdfStorageImpl newInstance(Context context) {
    return new PdfStorageImpl(context);
  }
}
