/*
 * Builds PdfViewerNavigatorImpl for Dagger. With no constructor dependencies, create returns one
 * shared factory from InstanceHolder, and get() returns a new navigator on each call through
 * newInstance.
 */
package com.miralio.pdfviewer.impl.presentation.flow;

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
public final class PdfViewerNavigatorImpl_Factory implements Factory<PdfViewerNavigatorImpl> {
  @Override
  public PdfViewerNavigatorImpl get() {
    return newInstance();
  }

  public static PdfViewerNavigatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PdfViewerNavigatorImpl newInstance() {
    return new PdfViewerNavigatorImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * The shared factory holds no state, so handing the same object to every caller has no side
     * effects.
     */
    public static final PdfViewerNavigatorImpl_Factory INSTANCE = new PdfViewerNavigatorImpl_Factory();

    public static PdfViewerNavigatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
