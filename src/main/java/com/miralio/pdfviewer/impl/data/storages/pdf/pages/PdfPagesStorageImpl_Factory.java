/*
 * Builds PdfPagesStorageImpl for Dagger. The storage has no constructor dependencies, so create
 * hands every caller one shared factory, while get() still returns a new storage on each call.
 */
package com.miralio.pdfviewer.impl.data.storages.pdf.pages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PdfPagesStorageImpl_Factory implements Factory<PdfPagesStorageImpl> {
  @Override
  public PdfPagesStorageImpl get() {
    return newInstance();
  }

  public static PdfPagesStorageImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PdfPagesStorageImpl newInstance() {
    return new PdfPagesStorageImpl();
  }

  // The holder's static field is set when the holder class is first initialized, so the shared
  // factory is created lazily and only once.
  public abstract static class InstanceHolder {
    public static final PdfPagesStorageImpl_Factory INSTANCE = new PdfPagesStorageImpl_Factory();

    public static PdfPagesStorageImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
